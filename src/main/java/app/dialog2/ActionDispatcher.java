/*
 * Contract for a handler that receives one untyped list of items per call.
 */
package app.dialog2;

import java.util.ArrayList;

public interface ActionDispatcher {
    void dispatch(ArrayList items);
}
