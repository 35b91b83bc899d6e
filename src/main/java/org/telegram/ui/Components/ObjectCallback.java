package org.telegram.ui.Components;

/** Receives an object. */
public interface ObjectCallback {
    void accept(Object value);
}
