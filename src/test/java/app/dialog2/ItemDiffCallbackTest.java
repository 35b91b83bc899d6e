/*
 * Builds chat-list rows as ActionTask objects, loads them as the old and new lists of a ChildView,
 * and asks ItemDiffCallback, for each pair at the same position, whether they are the same item
 * and whether their contents match. same encodes each pair as two characters, S or - for identity
 * and c or - for contents, so a single string covers a whole table of cases.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.model.Payload;
import app.model.Tag;

/** Which chat-list rows count as the same row across an update (ItemDiffCallback). */
public class ItemDiffCallbackTest {

    /**
     * A null tag string leaves the row without a Tag; the payload and bonus are set as given.
     */
    private static ActionTask row(int type, Payload payload, String tag, int bonus) {
        ActionTask row = new ActionTask(type);
        row.payload = payload;
        row.tag = tag == null ? null : new Tag(tag);
        row.bonus = bonus;
        return row;
    }

    private static String same(ActionTask[] before, ActionTask[] after) {
        ChildView list = new ChildView();
        for (ActionTask r : before) list.oldItems.add(r);
        for (ActionTask r : after) list.itemInternals.add(r);
        ItemDiffCallback diff = new ItemDiffCallback(0, list);
        // The callback's list sizes must match the ChildView's two lists.
        assertEquals(before.length, diff.getOldListSize());
        assertEquals(after.length, diff.getNewListSize());
        StringBuilder sb = new StringBuilder();
        // Only equal positions are compared, so the after array must be at least as long as
        // before.
        for (int i = 0; i < before.length; i++) {
            sb.append(diff.areItemsTheSame(i, i) ? 'S' : '-').append(diff.areContentsTheSame(i, i) ? 'c' : '-');
        }
        return sb.toString();
    }

    @Test
    public void rowsMatchByTheirTypesIdentity() {
        Payload chat = new Payload(5, false);
        ActionTask countA = row(0, chat, null, 0), countB = row(0, new Payload(5, false), null, 0);
        countB.count = 3;
        String result = same(
                new ActionTask[]{row(0, chat, null, 0), countA, row(14, chat, null, 0), row(14, chat, null, 0), row(4, null, "a", 0), row(4, null, null, 0), row(5, null, null, 2), row(10, null, null, 0), row(7, null, null, 0), row(0, null, null, 0)},
                new ActionTask[]{row(0, new Payload(5, true), null, 0), countB, row(14, new Payload(5, false), null, 0), row(14, new Payload(5, true), null, 0), row(4, null, "a", 0), row(4, null, null, 0), row(5, null, null, 3), row(10, null, null, 0), row(7, null, null, 0), row(0, null, null, 0)});
        // Pairs in order: type 0 matches on payload id 5 despite the changed flag, but not when
        // the new row has count 3; type 14 matches only when the flag also matches; type 4 matches
        // on equal tags but not with no tag; type 5 with bonus 2 against 3, type 10, and a type 0
        // row without payload never match; type 7 does match. Contents compare equal in every
        // pair.
        assertEquals("Sc-cSc-cSc-c-c-cSc-c", result);
        // Rows of types 0 and 14 over the same payload match neither as items nor in contents.
        assertEquals("--", same(new ActionTask[]{row(0, chat, null, 0)}, new ActionTask[]{row(14, chat, null, 0)}));
    }
}
