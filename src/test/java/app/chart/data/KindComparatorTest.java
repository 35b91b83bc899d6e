/*
 * Tests KindComparator, one comparator whose int kind selects the ordering rule for a different
 * element type: 0 for ChartEntry, 5 for Guardian, 11 for SizeOption and 22 for UsageStats.
 * sorted() copies the varargs into an ArrayList and sorts it with a comparator of the given kind.
 * Each test checks one or two kinds against a hand-ordered expected list.
 */
package app.chart.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.Guardian;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.holder.UsageStats;
import app.media.SizeOption;

/** Lists sorted by the shared comparator, one kind per list type. */
@RunWith(RobolectricTestRunner.class)
public class KindComparatorTest {

    private static <T> List<T> sorted(int kind, T... items) {
        List<T> list = new ArrayList<>(Arrays.asList(items));
        list.sort(new KindComparator(kind));
        return list;
    }

    /**
     * Builds a chart line from the three fields that kind 0 sorts on.
     */
    private static ChartEntry line(boolean hidden, boolean selected, int priority) {
        ChartEntry e = new ChartEntry();
        e.hidden = hidden;
        e.selected = selected;
        e.priority = priority;
        return e;
    }

    @Test
    public void chartLinesHiddenThenSelectedAscendingThenRestDescending() {
        ChartEntry hidden = line(true, false, 0), sel1 = line(false, true, 1), sel5 = line(false, true, 5);
        ChartEntry rest2 = line(false, false, 2), rest9 = line(false, false, 9);
        // Hidden lines come first, then selected lines by ascending priority (1 before 5), then
        // the rest by descending priority (9 before 2).
        assertEquals(Arrays.asList(hidden, sel1, sel5, rest9, rest2), sorted(0, rest2, sel5, hidden, rest9, sel1));
    }

    @Test
    public void chatMembersByRoleThenNameAndPicturesByHowSquare() {
        Guardian admin = new Guardian(1, "zed"), creator = new Guardian(2, "Bob"), ann = new Guardian(0, "ann"), bob = new Guardian(0, "Bob");
        // The first Guardian argument orders by role: 2, then 1, then 0. The tie between "ann" and
        // "Bob" is broken ignoring case: a case-sensitive compare would put "Bob" first, because
        // 'B' comes before 'a'.
        assertEquals(Arrays.asList(creator, admin, ann, bob), sorted(5, bob, ann, admin, creator));
        SizeOption square = new SizeOption(100, 100), wide = new SizeOption(200, 100), tall = new SizeOption(100, 150);
        // Ordered from equal sides outward: 100x100, then 100x150, then 200x100.
        assertEquals(Arrays.asList(square, tall, wide), sorted(11, wide, tall, square));
    }

    @Test
    public void storageCountsOnlyFlaggedSizesAndPinnedBreaksTies() {
        // slots: flag 4 -> 2, flag 8 -> 3; bytes of a flag count only when one of the types carries it
        UsageStats photos = new UsageStats(new int[]{4}, new long[]{0, 0, 500, 900}, false);
        // Both flags count: 100 + 300 = 400 bytes.
        UsageStats both = new UsageStats(new int[]{4, 8}, new long[]{0, 0, 100, 300}, false);
        UsageStats pinned = new UsageStats(new int[]{4}, new long[]{0, 0, 500, 0}, true);
        // Flag 1 has no slot, so none of its 9999 values count and its size is 0.
        UsageStats none = new UsageStats(new int[]{1}, new long[]{9999, 0, 9999, 9999}, false);
        // Ascending by counted size: none 0, both 400, photos 500, pinned 500. Pinned goes after
        // photos only because it breaks their tie.
        assertEquals(Arrays.asList(none, both, photos, pinned), sorted(22, pinned, photos, none, both));
    }
}
