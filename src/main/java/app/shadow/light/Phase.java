/*
 * Shares two StateMarker constants, labelled NONE and PENDING, each built with 2.
 */
package app.shadow.light;

import state.StateMarker;

public abstract class Phase {
    public static final StateMarker NONE = new StateMarker("NONE", 2);
    public static final StateMarker length = new StateMarker("PENDING", 2);
}
