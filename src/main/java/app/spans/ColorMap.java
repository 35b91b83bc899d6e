/*
 * Token names mapped to ColorItem colours; put with an int wraps it and returns the map for
 * chaining.
 */
package app.spans;

import java.util.HashMap;

/**
 * Token name to colour.
 */
public final class ColorMap extends HashMap<String, ColorItem> {

    public ColorMap put(String name, int color) {
        put(name, new ColorItem(color));
        return this;
    }
}
