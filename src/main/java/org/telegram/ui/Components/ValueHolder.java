/*
 * Keeps one value fixed at construction; getValue hands back that same reference.
 */
package org.telegram.ui.Components;

/** Holds one value. */
public class ValueHolder {
    private final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
