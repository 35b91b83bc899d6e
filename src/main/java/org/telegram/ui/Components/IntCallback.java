package org.telegram.ui.Components;

/** Receives an int, such as a picked option. */
public interface IntCallback {
    void accept(int value);
}
