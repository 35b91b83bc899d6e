package org.telegram.ui.Components;

/** Gives the colour an icon is tinted with. */
public interface TintSource {
    int getTintColor();
}
