package org.telegram.ui.Components;

/**
 * Writes a float property of an object (an animated property's setter). The code names the write
 * both accept and applyValue; an implementation overrides one of the two.
 */
public interface FloatSetter {
    default void accept(Object target, float value) {
        applyValue(target, value);
    }

    default void applyValue(Object target, float value) {
        accept(target, value);
    }
}
