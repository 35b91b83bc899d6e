package org.telegram.ui.Components;

/** Told the scale a pinch reached. */
public interface ScaleListener {
    void onScale(float scale);
}
