/*
 * Checks ListItem equality as used when diffing list rows, with rows built through the factory
 * methods. Two empty items are equal until one gets a code. Items of one type ignore the hidden
 * flag but not the selected flag or a different first factory argument. Footers compare their
 * length text, and a header differs from a loading row.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** List diffing compares rows only by the fields their view type shows. */
@RunWith(RobolectricTestRunner.class)
public class ListItemTest {

    @Test
    public void rowsDifferOnlyInTheFieldsTheirTypeShows() {
        assertEquals(ListItem.createEmpty(), ListItem.createEmpty());
        ListItem coded = ListItem.createEmpty();
        coded.code = 5;
        assertNotEquals(ListItem.createEmpty(), coded);

        ListItem a = ListItem.createItem(2, 1, false), b = ListItem.createItem(2, 1, false);
        b.hidden = true;
        assertEquals(a, b);
        b.selected = true;
        assertNotEquals(a, b);
        assertNotEquals(ListItem.createItem(2, 1, false), ListItem.createItem(3, 1, false));

        ListItem footer = ListItem.createFooter(), other = ListItem.createFooter();
        footer.length = "Note";
        other.length = "Note";
        assertEquals(footer, other);
        other.length = "Other";
        assertNotEquals(footer, other);
        assertNotEquals(ListItem.createHeader(), ListItem.createLoading());
    }
}
