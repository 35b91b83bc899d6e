/*
 * Attaches the outline provider to a plain View measured at 200 by 100 and reads back the
 * outline's rect and radius. In ActionTask, contentRect is the starting rect, TintedDrawable the
 * starting radius and minRadius the expansion fraction. The expected rects and radii are linear
 * interpolations between content and view bounds, and an overshoot fraction goes past the view
 * bounds.
 */
package reactions;

import static org.junit.Assert.assertEquals;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** The reaction panel's outline grows from its content rect to the whole view as it expands. */
@RunWith(RobolectricTestRunner.class)
public class BounceViewTest {

    /**
     * The view is measured but never laid out, so the provider has only its measured 200 by 100
     * size to work from.
     */
    private static Outline outline(ActionTask task) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOutlineProvider(new BounceView(task));
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        Outline outline = new Outline();
        view.getOutlineProvider().getOutline(view, outline);
        return outline;
    }

    @Test
    public void halfwayOutlineIsBetweenContentAndView() {
        ActionTask task = new ActionTask();
        task.contentRect.set(20, 10, 60, 50);
        task.TintedDrawable = 4;
        task.minRadius = 0.5f;
        Outline outline = outline(task);
        Rect rect = new Rect();
        outline.getRect(rect);
        // At fraction 0.5 each edge moves halfway: left 20→0 gives 10, top 10→0 gives 5, right
        // 60→200 gives 130, bottom 50→100 gives 75.
        assertEquals(new Rect(10, 5, 130, 75), rect);
        // The radius also moves halfway, from 4 toward 8dp as converted by sumWithOffset.
        assertEquals((Dispatcher.sumWithOffset(8f) - 4) * 0.5f + 4, outline.getRadius(), 0.001f);
    }

    /** At the start the outline is the content rect; an overshoot moves the rect but not the radius past 8dp. */
    @Test
    public void startAndOvershoot() {
        ActionTask task = new ActionTask();
        task.contentRect.set(20, 10, 60, 50);
        task.TintedDrawable = 4;
        Rect rect = new Rect();
        Outline start = outline(task);
        start.getRect(rect);
        assertEquals(new Rect(20, 10, 60, 50), rect);
        // With minRadius left at its default, rect and radius equal the content values, so the
        // default fraction acts as 0.
        assertEquals(4f, start.getRadius(), 0.001f);

        task.minRadius = 1.1f;
        Outline over = outline(task);
        over.getRect(rect);
        // Fraction 1.1 extrapolates: left 20 − 1.1 × 20 = −2, top 10 − 1.1 × 10 = −1, right 60 +
        // 1.1 × 140 = 214, bottom 50 + 1.1 × 50 = 105.
        assertEquals(new Rect(-2, -1, 214, 105), rect);
        // Unlike the rect, the radius is held at the 8dp value instead of passing it.
        assertEquals(Dispatcher.sumWithOffset(8f), over.getRadius(), 0.001f);
    }
}
