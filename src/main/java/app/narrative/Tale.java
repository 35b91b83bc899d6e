/*
 * Declares two operations: await, taking a Callback, and poll, both returning Object.
 */
package app.narrative;

import app.async.Callback;

public interface Tale {
    Object await(
            Callback reified);

    Object poll();
}
