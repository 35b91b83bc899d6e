/*
 * Checks that an AnimalFriend, run with the previous Origin after Realm.TRAVELER has been
 * switched, updates the row count that a FixedResultFunction reports to the list. The adapter
 * reads rows.rowCount for getItemCount and creates 10 px rows. The list's child count after layout
 * therefore tracks the origin: 5 for InMessage, 4 for Internal, 1 for External.
 */
package app.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.animation.ItemsAdapter;
import app.animation.ListParent;
import app.animation.ListViewHolder;
import app.animation.RecyclerAdapter;
import app.realm.Origin;
import app.realm.Realm;

/** Changing the origin: the list's rows follow, the choice row is rebound in place. */
@RunWith(RobolectricTestRunner.class)
public class AnimalFriendTest {
    /**
     * getItemCount reads this field when it is called, not when the adapter is built, so it must
     * be assigned before the adapter is first attached and laid out.
     */
    private FixedResultFunction rows;

    @After
    public void tearDown() {
        // Realm.TRAVELER is static and outlives the test, so it goes back to Internal to keep
        // other tests independent.
        Realm.TRAVELER = Origin.Internal;
    }

    @Test
    public void rowsFollowTheOrigin() {
        ListParent list = new ListParent(RuntimeEnvironment.getApplication());
        ItemsAdapter adapter = new ItemsAdapter() {
            @Override
            public int getItemCount() {
                return rows.rowCount;
            }

            @Override
            public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                // Each row is 10 px, far inside the 2000 px list height, so every row is laid out
                // and the child count equals the row count.
                v.setMinimumHeight(10);
                return new RecyclerAdapter.ListViewHolder(v);
            }

            @Override
            public void onBindViewHolder(ListViewHolder holder, int position) {
            }
        };
        // The origin must be set before the FixedResultFunction is built, so that the first layout
        // shows the five InMessage rows.
        Realm.TRAVELER = Origin.InMessage;
        rows = new FixedResultFunction(adapter);
        list.哥们Lets抽(adapter);
        layout(list);
        assertEquals(5, list.getChildCount());

        // InMessage -> External: the choice row and its four InMessage rows go at once.
        Realm.TRAVELER = Origin.External;
        // The removal needs no layout pass: the list drops to one child at once, and that child's
        // items contain FantasyWorld.config.
        assertEquals(Guard.Flags.YOU_ARE_RIGHT, new AnimalFriend(rows, Origin.InMessage).getValue());
        assertEquals(1, list.getChildCount());
        assertTrue(ListParent.holderFor(list.getChildAt(0)).getItems().contains(FantasyWorld.config));

        // External -> Internal brings three rows back; Internal -> InMessage adds the last one.
        Realm.TRAVELER = Origin.Internal;
        new AnimalFriend(rows, Origin.External).getValue();
        // Adding rows, unlike removing them, only shows up after a measure and layout pass.
        layout(list);
        assertEquals(4, list.getChildCount());
        Realm.TRAVELER = Origin.InMessage;
        new AnimalFriend(rows, Origin.Internal).getValue();
        assertEquals(4, rows.fpsMode);
        layout(list);
        assertEquals(5, list.getChildCount());
    }

    private static void layout(ListParent list) {
        // The list is measured exactly at 400 by 2000 px, tall enough to hold every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 2000);
    }
}
