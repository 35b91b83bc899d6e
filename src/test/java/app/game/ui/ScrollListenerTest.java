/*
 * Installs StateMachineView, built with different kinds, as the scroll listener of three kinds of
 * list and drives them with scripted drags or direct scrolls. Kind 0 on an ActionHandler wheel
 * glides the row nearest the centre into place and reports its position after settling. Kind 2
 * with a Dispatcher asks for the next page only once the previous one has loaded and the end has
 * not been reached. Kind 4 on a DataSet panel sets its demon flag after a drag ends and clears it
 * on a new drag. The lists share the Rows adapter and are shown in a 300 by 200 frame.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.anim.DataSet;
import app.animation.Container;
import app.animation.ListViewHolder;
import app.animation.Marker;
import app.animation.RecyclerAdapter;
import app.quest.Dispatcher;
import testing.Pictures;

/** The shared scroll listener: a wheel snaps its centre row and reports it, a paged list loads more, a results panel marks rest. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollListenerTest {

    /**
     * Adapter of count rows, each an ItemRef 40 px high with the text "Row n".
     */
    static final class Rows extends Marker {
        int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemRef row = new ItemRef(parent.getContext());
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
            return new RecyclerAdapter.ListViewHolder(row);
        }

        @Override
        public void onBindViewHolder(ListViewHolder holder, int position) {
            ((ItemRef) holder.itemView).setText("Row " + position);
        }
    }

    /**
     * Places the list in a 300 by 200 frame and idles the main looper, so that it is laid out
     * before any touch.
     */
    private static void show(Activity activity, View list) {
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(list, new FrameLayout.LayoutParams(300, 200));
        activity.setContentView(frame);
        ShadowLooper.idleMainLooper();
    }

    /**
     * All events share the down time 1000, and moves are 50 ms apart. Every drag is made at x =
     * 10.
     */
    private static void drag(View view, float... ys) {
        long t = 1000;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            t += 50;
            view.dispatchTouchEvent(MotionEvent.obtain(1000, t, MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        }
        // The finger rests before it lifts, so the list does not fling.
        t += 300;
        view.dispatchTouchEvent(MotionEvent.obtain(1000, t, MotionEvent.ACTION_MOVE, 10, ys[ys.length - 1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(1000, t + 10, MotionEvent.ACTION_UP, 10, ys[ys.length - 1], 0));
    }

    @Test
    public void wheelGlidesTheNearestRowToTheCentreAndReportsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionHandler wheel = new ActionHandler(activity);
        // The adapter is passed in through 哥们Lets抽.
        wheel.哥们Lets抽(new Rows(20));
        int[] picked = {-1};
        wheel.onPicked = position -> picked[0] = position;
        // Kind 0, bound to the wheel itself, is installed through 哥们哇啦哇啦乱唱听感就拉满了.
        wheel.哥们哇啦哇啦乱唱听感就拉满了(new StateMachineView(0, wheel));
        show(activity, wheel);

        // 55 px up (the drag starts past the touch slop): row 3's centre lands 15 px above the
        // middle, row 4's 25 px below.
        drag(wheel, 150, 130, 95);
        // Nothing is reported while the finger is down.
        assertEquals(-1, picked[0]);
        // One second is enough for the glide to finish and the report to be made.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        assertEquals(3, picked[0]);
        ItemRef selected = wheel.getSelected();
        assertEquals("Row 3", selected.getText().toString());
        // A top of 80 puts the 40 px row's centre at 100, the middle of the 200 px wheel.
        assertEquals(80, selected.getTop());
        // The centred row's position is 1.
        assertEquals(1f, selected.position, 0.01f);
        // After settling, the wheel is no longer dirty.
        assertFalse(wheel.dirty);

        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        wheel.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/action-handler-wheel.png");
    }

    @Test
    public void touchingTheWheelAgainHoldsTheReportBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionHandler wheel = new ActionHandler(activity);
        wheel.哥们Lets抽(new Rows(20));
        int[] picked = {-1};
        wheel.onPicked = position -> picked[0] = position;
        wheel.哥们哇啦哇啦乱唱听感就拉满了(new StateMachineView(0, wheel));
        show(activity, wheel);
        drag(wheel, 150, 130, 95);
        // Only 100 ms pass, so the first glide has not reported yet when the second drag starts.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // A new drag before the report is due cancels it; only the row chosen after it counts.
        drag(wheel, 150, 130, 95);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // Only the second drag's result is reported: row 4. No report of row 3 ever arrives.
        assertEquals(4, picked[0]);
    }

    @Test
    public void scrollingLoadsTheNextPageOnlyWhenIdleAndNotAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Container list = new Container(activity);
        Rows rows = new Rows(20);
        list.哥们Lets抽(rows);
        ArrayList<Integer> offsets = new ArrayList<>();
        // The loader records each offset that is asked for.
        Dispatcher pages = new Dispatcher(list, (d, offset, count) -> offsets.add(offset));
        // Kind 2 ties paging to the list's scrolling.
        list.哥们哇啦哇啦乱唱听感就拉满了(new StateMachineView(2, pages));
        show(activity, list);

        // The second scroll asks for nothing, because the first page is still loading.
        list.scrollList(40);
        list.scrollList(40);
        assertEquals("[0]", offsets.toString());
        // A page of 20 that is not the last lets the next scroll ask from offset 20.
        pages.onPageLoaded(20, false);
        list.scrollList(40);
        assertEquals("[0, 20]", offsets.toString());
        // A page of 5 flagged as the end stops any further requests, so the list keeps two
        // entries.
        pages.onPageLoaded(5, true);
        list.scrollList(40);
        assertEquals(2, offsets.size());
    }

    @Test
    public void panelMarksRestAndDrag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DataSet panel = new DataSet(activity);
        panel.setAdapter(new Rows(20));
        // The listener is installed on the panel's guide list, not on the panel.
        panel.guide.哥们哇啦哇啦乱唱听感就拉满了(new StateMachineView(4, panel));
        show(activity, panel);
        drag(panel.guide, 150, 130, 95);
        // After the drag ends with a rest and a lift, the demon flag is set.
        assertTrue(panel.demon);
        // A new touch at time 5000 moves 40 px. That drag clears the flag before any lift.
        panel.guide.dispatchTouchEvent(MotionEvent.obtain(5000, 5000, MotionEvent.ACTION_DOWN, 10, 150, 0));
        panel.guide.dispatchTouchEvent(MotionEvent.obtain(5000, 5050, MotionEvent.ACTION_MOVE, 10, 110, 0));
        assertFalse(panel.demon);
    }
}
