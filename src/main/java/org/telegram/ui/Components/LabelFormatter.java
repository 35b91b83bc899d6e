package org.telegram.ui.Components;

/** Turns a picker value into the text shown for it. */
public interface LabelFormatter {
    String formatLabel(int value);
}
