package org.telegram.ui.Components;

/** Writes a float property of an object (an animated property's setter). */
public interface FloatSetter {
    void accept(Object target, float value);
}
