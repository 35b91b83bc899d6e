package app.pages;

import java.util.IdentityHashMap;

/**
 * Indentation and the routes already printed, so that a route nested in itself prints once.
 */
public final class Printer {

    public int depth;

    public final IdentityHashMap<Route, Boolean> seen = new IdentityHashMap<>();

    public Printer(int depth) {
        this.depth = depth;
    }

    public void indent(StringBuilder sb) {
        for (int i = 0; i < depth; i++) sb.append("  ");
    }
}
