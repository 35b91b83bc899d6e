package org.telegram.ui.Components;

/** Gives the typeface to draw with. */
public interface TypefaceSource {
    android.graphics.Typeface onTypeface();
}
