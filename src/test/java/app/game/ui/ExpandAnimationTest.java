/*
 * Checks two animated widgets by advancing the main looper 300 ms after each change and then
 * reading their end state. OverlayHolder moves its view's height between a 40 px and a 200 px
 * child and cross-fades the two, setting the faded child to INVISIBLE. CompanionView keeps a
 * progress per dot slot: 1 for the selected dot and 0 for the one before it.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Animated widgets: a panel's height follows its expand animation (CanvasView), page dots grow when selected (Phase). */
@RunWith(RobolectricTestRunner.class)
public class ExpandAnimationTest {

    @Test
    public void heightMovesBetweenTheChildrenAndTheyCrossFade() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View small = new View(activity);
        small.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
        View big = new View(activity);
        big.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        // The small child is the collapsed content and the big one the expanded content. Their
        // fixed heights of 40 and 200 are the two values the holder's height moves between.
        OverlayHolder holder = new OverlayHolder(activity, small, big);
        activity.setContentView(holder.view);
        // The first layout pass runs before any expansion is requested.
        ShadowLooper.idleMainLooper();

        holder.setExpanded(true);
        // The assertions rely on 300 ms being enough for the expand animation to reach its end.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(200, holder.view.getLayoutParams().height);
        // Once fully faded out, the collapsed child is also made INVISIBLE, not only transparent.
        assertEquals(0.0F, small.getAlpha(), 0.0F);
        assertEquals(View.INVISIBLE, small.getVisibility());
        assertEquals(1.0F, big.getAlpha(), 0.0F);

        holder.setExpanded(false);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Collapsing brings the height back to the small child's 40 and hides the big child.
        assertEquals(40, holder.view.getLayoutParams().height);
        assertEquals(View.INVISIBLE, big.getVisibility());
    }

    @Test
    public void selectedDotGrowsAndThePreviousShrinks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A row of three dots.
        CompanionView dots = new CompanionView(activity, 3);
        dots.setSelected(0);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Moving the selection from 0 to 2 animates slot 0 back to progress 0 and slot 2 up to 1.
        dots.setSelected(2);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0.0F, dots.slots[0].progress, 0.0F);
        assertEquals(1.0F, dots.slots[2].progress, 0.0F);
    }
}
