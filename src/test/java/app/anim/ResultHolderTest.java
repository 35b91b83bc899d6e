/*
 * Sorts small lists with ResultHolder, whose constructor argument picks what is compared: kind 0
 * orders HeaderViews, kind 2 orders Reactions and kind 7 orders strings. The expected orders show
 * each kind's rule.
 */
package app.anim;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import forum.ForumInfo;

/** Header images by offset, reactions with hearts first, texts longest first. */
@RunWith(RobolectricTestRunner.class)
public class ResultHolderTest {

    /**
     * Copies the arguments into a new ArrayList and sorts that; List.sort is stable, so items the
     * comparator treats as equal keep the order they were passed in.
     */
    private static <T> List<T> sorted(int kind, T... items) {
        List<T> list = new ArrayList<>(Arrays.asList(items));
        list.sort(new ResultHolder(kind));
        return list;
    }

    @Test
    public void headersSortLowestFirstAndAnIconWithoutMediaShowsNothing() {
        ControlPanel panel = new ControlPanel(RuntimeEnvironment.getApplication());
        HeaderView a = new HeaderView(panel, new ForumInfo(0, 0)), b = new HeaderView(panel, new ForumInfo(0, 0));
        a.offsetY = 10f;
        b.offsetY = 40f;
        // b, with offsetY 40, is expected before a, with offsetY 10.
        assertEquals(Arrays.asList(b, a), sorted(0, a, b));
        assertEquals(false, a.imageReceiver.hasBitmapImage());
    }

    @Test
    public void heartsFirstOthersKeepTheirOrder() {
        Reactions.Reaction like = new Reactions.Reaction("👍"), heart = new Reactions.Reaction("❤"), none = new Reactions.Reaction(null);
        // Only the heart moves to the front; like and the reaction with a null emoji keep their
        // input order.
        assertEquals(Arrays.asList(heart, like, none), sorted(2, like, heart, none));
        // Kind 7 sorts by length, longest first: lengths 1, 3, 2 come back as 3, 2, 1.
        assertEquals(Arrays.asList("ccc", "bb", "a"), sorted(7, "a", "ccc", "bb"));
    }
}
