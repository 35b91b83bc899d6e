/*
 * Drives a list view under Robolectric with native graphics and checks diff-driven fades, row
 * identity, taps, horizontal spacing, swipe removal and drag scrolling. Each test builds an
 * Activity and a list through list(), which lays it out at 300×200 and fills it from a Rows
 * adapter of fixed 60×40 text rows. The tests then change data or dispatch synthetic MotionEvents,
 * call layout() again and read the result back through shown() or child geometry. Animations only
 * advance when the main looper is idled, so those tests idle for 300 ms before asserting the end
 * state.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.ui.Components.pm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.animation.ItemsAdapter;
import app.animation.ListParent;
import app.animation.ListViewHolder;
import app.animation.RecyclerAdapter;
import app.model.Payload;
import app.model.Tag;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import testing.Pictures;

/** Chat/contact lists: item clicks, diffing new rows in, the fade animation, swipe to remove and the item spacing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListBehaviourTest {

    /** Rows showing the payload id of each ActionTask. */
    static final class Rows extends ItemsAdapter {
        /**
         * Backing data; after replacing or mutating it a test must notify the adapter, through a
         * notify call or a diff dispatch, before the next layout, or the shown rows lag behind.
         */
        ArrayList<ActionTask> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // The fixed 60×40 size is what the geometry asserts rely on: a row at y 50 is position
            // 1 (40..80), and five rows fill the 200-high viewport.
            text.setLayoutParams(new ViewGroup.LayoutParams(60, 40));
            text.setBackgroundColor(Color.LTGRAY);
            return new RecyclerAdapter.ListViewHolder(text);
        }

        @Override
        public void onBindViewHolder(ListViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(items.get(position).payload.id));
        }
    }

    /**
     * Type 0 rows are matched by payload id; rowIdentityRules varies the boolean flag only for
     * type 14 rows.
     */
    private static ActionTask row(long id) {
        ActionTask task = new ActionTask(0);
        task.payload = new Payload(id, false);
        return task;
    }

    private static void layout(ListParent list) {
        // EXACTLY specs pin the viewport at 300×200; tests call this after each data change so
        // children reflect the adapter before asserting.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 200);
    }

    private static String shown(ListParent list) {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A negative childPosition marks a child with no live adapter position, such as a
            // removed row still fading out; skipping it keeps the string to current data.
            if (ListParent.childPosition(child) >= 0) out.add(ListParent.childPosition(child) + ":" + ((TextView) child).getText());
        }
        // Plain string sort, so order does not depend on child order; with ten or more shown rows
        // "10:" would sort before "2:".
        out.sort(null);
        return out.toString();
    }

    private static pm list(Activity activity, Rows rows) {
        pm list = new pm(activity, null);
        list.哥们Lets抽(rows);
        // Attaching the list as content view before the first layout gives it a window, so touch
        // and animation calls act on a laid-out, attached view.
        activity.setContentView(list);
        layout(list);
        return list;
    }

    @Test
    public void diffedRowsFadeInAndOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rows rows = new Rows();
        ChildView owner = new ChildView();
        // Old [1,2,3] against new [1,3,4]: the diff keeps 1 and 3, removes 2 and inserts 4.
        owner.oldItems.addAll(Arrays.asList(row(1), row(2), row(3)));
        owner.itemInternals.addAll(Arrays.asList(row(1), row(3), row(4)));
        rows.items.addAll(owner.oldItems);
        pm list = list(activity, rows);
        list.setItemAnimator(new FadeItemAnimator());
        assertEquals("[0:1, 1:2, 2:3]", shown(list));

        // The adapter must already report the new list when the updates are dispatched, because
        // the next layout rebinds from it.
        rows.items = new ArrayList<>(owner.itemInternals);
        new ItemDiffCallback(0, owner).dispatchUpdatesTo(rows);
        layout(list);
        assertEquals("[0:1, 1:3, 2:4]", shown(list));
        // The inserted row is found by its text, since its child index depends on where the
        // disappearing row is still kept.
        View added = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("4".contentEquals(((TextView) list.getChildAt(i)).getText())) added = list.getChildAt(i);
        }
        assertEquals(0f, added.getScaleX(), 0);
        // Four children: three live rows plus the removed "2" while it fades out.
        assertEquals(4, list.getChildCount());
        // After the animation time the added row is fully shown and the removed child is detached.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1f, added.getAlpha(), 0);
        assertEquals(1f, added.getScaleX(), 0);
        assertEquals(3, list.getChildCount());
        assertFalse(list.getItemAnimator().isRunning());
    }

    /** Rows of type 0 match by payload, 4 by tag text, 14 also by folder state; type 10 never matches. */
    @Test
    public void rowIdentityRules() {
        ChildView owner = new ChildView();
        ActionTask noPayload = new ActionTask(0);
        ActionTask tagA = new ActionTask(4), tagA2 = new ActionTask(4), tagNull = new ActionTask(4);
        tagA.tag = new Tag("a");
        tagA2.tag = new Tag("a");
        tagNull.tag = new Tag(null);
        ActionTask chat = new ActionTask(14), folder = new ActionTask(14);
        chat.payload = new Payload(5, false);
        folder.payload = new Payload(5, true);
        ActionTask ten = new ActionTask(10);
        owner.oldItems.addAll(Arrays.asList(noPayload, tagA, tagNull, chat, ten, row(1)));
        owner.itemInternals.addAll(Arrays.asList(noPayload, tagA2, tagNull, folder, ten, row(1)));
        ItemDiffCallback diff = new ItemDiffCallback(0, owner);
        // Cases by index: 0 has no payload, so not the same even as itself; 1 has equal tag text;
        // 2 has null tag text; 3 has the same id but a different folder flag; 4 is type 10; 5
        // compares two distinct type-0 rows with id 1, and (5,1) compares type 0 against type 4.
        assertFalse(diff.areItemsTheSame(0, 0));
        assertTrue(diff.areItemsTheSame(1, 1));
        assertFalse(diff.areItemsTheSame(2, 2));
        assertFalse(diff.areItemsTheSame(3, 3));
        assertFalse(diff.areItemsTheSame(4, 4));
        assertTrue(diff.areItemsTheSame(5, 5));
        assertFalse(diff.areItemsTheSame(5, 1));
        // Contents are judged apart from identity: the chat and folder rows at index 3 are not the
        // same item yet report the same contents.
        assertTrue(diff.areContentsTheSame(3, 3));
        assertFalse(diff.areContentsTheSame(5, 1));
    }

    /** A tap on a row reports its position; a drag reports nothing. */
    @Test
    public void tapReportsTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rows rows = new Rows();
        rows.items.addAll(Arrays.asList(row(7), row(8), row(9)));
        pm list = list(activity, rows);
        ArrayList<Integer> taps = new ArrayList<>();
        list.和他们一起打昆特牌我爱抽烟一天十根直到肺病变((view, position) -> taps.add(position));
        long t = SystemClock.uptimeMillis();
        // y 50 lies in the second 40-px row, so this down-up pair reports position 1; the pressed
        // selector is set on down.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 50, 0));
        assertFalse(list.selectorRect.isEmpty());
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 50, 0));
        // The second gesture moves 80 px before release, so it counts as a drag and adds no tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_MOVE, 10, 90, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, 90, 0));
        assertEquals("[1]", taps.toString());
        assertTrue(list.selectorRect.isEmpty());
    }

    /** Horizontal rows: 10 at the outer ends, 8 between; the overlapping form shifts only rows 1 and 2. */
    @Test
    public void spacing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rows rows = new Rows();
        rows.items.addAll(Arrays.asList(row(1), row(2), row(3)));
        pm list = list(activity, rows);
        list.setOrientation(ListParent.HORIZONTAL);
        // ItemOffsetDecoration(0) gives the horizontal gaps checked below: sumWithOffset(10)
        // before the first row, sumWithOffset(8) between rows.
        list.哥们不费力(new ItemOffsetDecoration(0));
        layout(list);
        int[] left = new int[3];
        for (int i = 0; i < 3; i++) {
            View child = list.getChildAt(i);
            // Lefts are indexed by adapter position because child order need not match it.
            left[ListParent.childPosition(child)] = child.getLeft();
        }
        assertEquals(Dispatcher.sumWithOffset(10), left[0]);
        assertEquals(left[0] + 60 + Dispatcher.sumWithOffset(8), left[1]);
        assertEquals(left[1] + 60 + Dispatcher.sumWithOffset(8), left[2]);

        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        // The render is only saved for visual inspection; no pixels are asserted.
        Pictures.save(bitmap, "target/list-spacing.png");

        rows.items.add(row(4));
        rows.notifyItemInserted(3);
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Pre-filling with 1s shows that getItemOffsets overwrites the left and top it is
            // checked on.
            Rect out = new Rect(1, 1, 1, 1);
            new ItemOffsetDecoration(1).getItemOffsets(out, list.getChildAt(i), list, null);
            int index = ListParent.childIndex(list.getChildAt(i));
            // Only child indices 1 and 2 get the overlapping shift sumWithOffset(33) -
            // sumWithOffset(85); every other row gets 0.
            assertEquals(index == 1 || index == 2 ? Dispatcher.sumWithOffset(33) - Dispatcher.sumWithOffset(85) : 0, out.left);
            assertEquals(0, out.top);
        }
    }
    /** A row dragged past half its width slides out and is dropped once settled; a short drag slides back; no right swipes. */
    @Test
    public void swipeRemovesTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rows rows = new Rows();
        rows.items.addAll(Arrays.asList(row(1), row(2), row(3)));
        pm list = list(activity, rows);
        list.setItemAnimator(new FadeItemAnimator());
        ArrayList<Integer> settled = new ArrayList<>();
        new app.animation.ItemTouchHelper(new app.animation.ItemTouchHelper.Callback() {
            @Override
            public int getSwipeDirections(app.animation.GalleryData holder) {
                // Only left swipes are allowed, so the rightward drag below is ignored.
                return app.animation.ItemTouchHelper.LEFT;
            }

            @Override
            public void onSettled(app.animation.GalleryData holder) {
                // The position is read before removal, and the adapter is notified after the list
                // change, so its count matches the data.
                int position = holder.getPosition();
                settled.add(position);
                rows.items.remove(position);
                rows.notifyItemRemoved(position);
            }
        }).attachToList(list);

        // 55 to 35 is 20 px left, under half the 60-px width, so the row slides back; 15 to 75
        // goes right and is refused.
        swipe(list, 20, 55, 35);
        swipe(list, 20, 15, 75);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(settled.isEmpty());
        assertEquals(0f, list.getChildAt(0).getTranslationX(), 0);
        // 55 to 5 is 50 px left, past half the width, so the row slides out and settles.
        swipe(list, 20, 55, 5);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Two idle-and-layout rounds: one for the slide-out and the settle callback, one for the
        // fade after the removal.
        layout(list);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        layout(list);
        assertEquals("[0]", settled.toString());
        assertEquals("[0:2, 1:3]", shown(list));
    }

    private static void swipe(ListParent list, float y, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Five evenly spaced moves 100 ms apart; for 55 to 5 they land at 45, 35, 25, 15, 5,
        // followed by the release at 700 ms.
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** Dragging scrolls the rows, binding those that come into view, and stops at the last row; taps then report the shown row. */
    @Test
    public void dragScrollsAndStopsAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rows rows = new Rows();
        for (int i = 0; i < 10; i++) rows.items.add(row(i));
        pm list = list(activity, rows);
        ArrayList<Integer> taps = new ArrayList<>();
        list.和他们一起打昆特牌我爱抽烟一天十根直到肺病变((view, position) -> taps.add(position));
        // Ten rows of 40 make 400 px of content in a 200-px viewport, so at most 200 px of scroll;
        // dragging 150 to 50 scrolls 100, putting content y 101 under y 1, which is row 2
        // (80..120).
        drag(list, 150, 50);
        layout(list);
        assertEquals(2, ListParent.childPosition(list.findRowUnder(10, 1)));
        // A 590-px drag is clamped at the end: row 9 ends flush with the bottom edge at 200.
        drag(list, 190, -400);
        layout(list);
        View last = list.findRowUnder(10, 199);
        assertEquals(9, ListParent.childPosition(last));
        assertEquals(200, last.getBottom());
        long t = SystemClock.uptimeMillis();
        // After the scroll a tap at y 199 reports the shown row 9, not the pre-scroll row.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 199, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 199, 0));
        assertEquals("[9]", taps.toString());
    }

    private static void drag(ListParent list, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        // Ten moves one second apart, e.g. 150 to 50 in 10-px steps, with the release at 11 s.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 * i, MotionEvent.ACTION_MOVE, 10, fromY + (toY - fromY) * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 11000, MotionEvent.ACTION_UP, 10, toY, 0));
    }

}
