package data;

import java.util.Iterator;

import iteration.FantasyWorld;

/**
 * A window of divisor columns by multiplier rows over a square table of span x span cells,
 * starting at column first, row second; it wraps around the table's edges.
 */
public final class CharsetConfigurer implements Iterable<Object> {
    public final Object[][] items;
    public final int span;
    public int first, second, divisor, multiplier;

    public CharsetConfigurer(Object[][] items, int first, int second, int divisor, int multiplier) {
        this.items = items;
        this.span = items.length;
        this.first = first;
        this.second = second;
        this.divisor = divisor;
        this.multiplier = multiplier;
    }

    @Override
    public Iterator<Object> iterator() {
        return new FantasyWorld(this, 2);
    }
}
