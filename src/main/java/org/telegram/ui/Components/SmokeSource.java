package org.telegram.ui.Components;

/** A point smoke rises from. */
public class SmokeSource {
    public final float x;
    public final float y;

    public SmokeSource(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
