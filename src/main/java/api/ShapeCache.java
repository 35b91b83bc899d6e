/*
 * Value key for a registered listener: two keys are equal when their type names match and their
 * listeners are equal (two null listeners count as equal), and hashCode uses the same two parts.
 */
package api;

import java.util.Objects;

/** Identifies a registered listener: its type name and the listener itself. */
public final class ShapeCache {
    public final String type;
    public final Object listener;

    public ShapeCache(String type, Object listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShapeCache)) {
            return false;
        }
        ShapeCache other = (ShapeCache) o;
        return type.equals(other.type) && Objects.equals(listener, other.listener);
    }

    @Override
    public int hashCode() {
        // A null listener adds 0; e.g. type hash 5 and listener hash 7 give 5 * 31 + 7 = 162.
        return type.hashCode() * 31 + Objects.hashCode(listener);
    }
}
