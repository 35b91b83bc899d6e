/*
 * Drives AnimationUpdateDispatcher through linear 100 ms ValueAnimators, seeking with
 * setCurrentPlayTime so each frame is checked at an exact fraction. The int passed with the target
 * picks the behavior: 6 staggers the translationY of popup items, 1 shakes a view along X, and 3
 * sets a dim alpha through a ChartHolder, read back from ColorUtil.alphaTarget.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.ActionBarPopupWindow$ActionBarPopupWindowLayout;

import app.chart.data.ChartFrame;
import app.chart.data.ChartHolder;
import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Merged animator listener: each type drives its own target from the animator's frames. */
@RunWith(RobolectricTestRunner.class)
public class AnimationUpdateDispatcherTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A null interpolator makes the animator linear, so play time t gives fraction t / 100 and the
     * value from + (to - from) * t / 100.
     */
    private static ValueAnimator run(float from, float to, int type, Object target) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(100);
        animator.setInterpolator(null);
        animator.addUpdateListener(new AnimationUpdateDispatcher(type, target));
        return animator;
    }

    /**
     * Adds each view through the layout's own add method, with match-parent width and wrap-content
     * height (-1 and -2).
     */
    private ActionBarPopupWindow$ActionBarPopupWindowLayout popup(View... items) {
        ActionBarPopupWindow$ActionBarPopupWindowLayout layout = new ActionBarPopupWindow$ActionBarPopupWindowLayout(context, 0);
        for (View item : items) {
            layout.逐步发掘原神的真相(item, new LinearLayout.LayoutParams(-1, -2));
        }
        return layout;
    }

    @Test
    public void popupItemsSlideInOneAfterAnother() {
        View first = new View(context), gap = new ChartFrame(context), last = new View(context);
        // Six items with a ChartFrame in second place; at time 0 the first item starts offset by
        // sumWithOffset(-6f), while the ChartFrame is never moved.
        ValueAnimator animator = run(0f, 1f, 6, popup(first, gap, new View(context), new View(context), new View(context), last));
        animator.setCurrentPlayTime(0);
        assertEquals(Dispatcher.sumWithOffset(-6f), first.getTranslationY(), 0.01f);
        assertEquals(0f, gap.getTranslationY(), 0f); // gaps keep their place
        // At 70 ms the top item has arrived but the last has not, so the items enter in order from
        // top to bottom.
        animator.setCurrentPlayTime(70);
        assertEquals(0f, first.getTranslationY(), 0.01f); // top item in place first
        assertEquals(true, last.getTranslationY() < 0f);
        animator.setCurrentPlayTime(100);
        assertEquals(0f, last.getTranslationY(), 0.01f);
    }

    @Test
    public void fromBottomTheLastItemComesFirst() {
        View first = new View(context), last = new View(context);
        ActionBarPopupWindow$ActionBarPopupWindowLayout layout = popup(first, new View(context), new View(context), new View(context), new View(context), last);
        layout.shownFromBottom = true;
        // With shownFromBottom set the order flips: at 70 ms the last item is in place and the
        // first is still offset above.
        run(0f, 1f, 6, layout).setCurrentPlayTime(70);
        assertEquals(0f, last.getTranslationY(), 0.01f);
        assertEquals(true, first.getTranslationY() < 0f);
    }

    @Test
    public void shakeSwingsAndComesBackToRest() {
        View view = new View(context);
        ValueAnimator animator = run(0f, 1f, 1, view);
        animator.setCurrentPlayTime(12); // v = 0.12
        double v = 0.12;
        // The expected offset is sin(4πv) · 4v(1 − v) · sumWithOffset(4f); the factor 4v(1 − v) is
        // 0.4224 at v 0.12 and 0 at v 1, so the swing dies out and ends at rest.
        assertEquals((float) (Math.sin(v * Math.PI * 4) * 4 * v * (1 - v) * Dispatcher.sumWithOffset(4f)), view.getTranslationX(), 0.05f);
        animator.setCurrentPlayTime(100);
        assertEquals(0f, view.getTranslationX(), 0.01f);
    }

    @Test
    public void dimmingTruncatesAlphaAndRedrawsOptionalViews() {
        ActionBarLayout layout = new ActionBarLayout(context);
        ValueAnimator animator = run(0f, 255f, 3, new ChartHolder(layout));
        animator.setCurrentPlayTime(99); // 252.45 -> 252, with no fragment or overlay view set
        // The alpha is read back from the shared ColorUtil.alphaTarget, which the update writes
        // to.
        assertEquals(252, ColorUtil.alphaTarget.getAlpha());
    }
}
