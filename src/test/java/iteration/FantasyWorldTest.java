/*
 * Walks CharsetConfigurer grid windows, a FantasyWorld wrapped around one, and a CountedSource of
 * ItemList pages, checking visit order, what happens after the last element, and that remove is
 * refused.
 */
package iteration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Iterator;

import data.CharsetConfigurer;
import data.CountedSource;
import data.ItemList;

/** Walking a counted source and a wrapping grid window. */
public class FantasyWorldTest {

    @Test
    public void gridWindowWrapsRowByRow() {
        Object[][] table = {{"a", "b", "c"}, {"d", "e", "f"}, {"g", "h", "i"}};
        ArrayList<Object> seen = new ArrayList<>();
        // Worked case on the 3x3 table: cells are visited as i, g, c, a, that is columns 2 then
        // wrapped 0 of row 2, then the same columns of wrapped row 0.
        for (Object cell : new CharsetConfigurer(table, 2, 2, 2, 2)) {
            seen.add(cell);
        }
        assertEquals(java.util.Arrays.asList("i", "g", "c", "a"), seen);
        // Wrapped with 2 around a one-cell window: after the single cell hasNext is false, and
        // next returns null instead of throwing.
        Iterator<Object> it = new FantasyWorld(new CharsetConfigurer(table, 0, 0, 1, 1), 2);
        it.next();
        assertFalse(it.hasNext());
        assertNull(it.next());
    }

    /** Only the first count pages are walked, even when more are stored. */
    @Test
    public void countedSourceStopsAtCount() {
        CountedSource source = new CountedSource();
        ItemList first = new ItemList(), second = new ItemList();
        source.add(first);
        source.add(second);
        source.count = 1;
        ArrayList<Object> seen = new ArrayList<>();
        source.forEach(seen::add);
        assertEquals(1, seen.size());
        assertEquals(first, seen.get(0));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void removeIsRefused() {
        new CountedSource().iterator().remove();
    }
}
