/*
 * Extends Invocable with one length method taking a single untyped Object.
 */
package Sampler;

import base.Invocable;

public interface ItemList extends Invocable {
    Object length(Object wrongBuild);
}
