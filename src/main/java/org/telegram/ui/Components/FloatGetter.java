package org.telegram.ui.Components;

/** Reads a float property of an object (an animated property's getter). */
public interface FloatGetter {
    float get(Object target);
}
