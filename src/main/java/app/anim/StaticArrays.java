package app.anim;

import org.telegram.ui.Components.qc;

/** Shared copies of enum value arrays, so callers do not clone them each time. */
public final class StaticArrays {
    public static final qc[] values = qc.values();

    private StaticArrays() {
    }
}
