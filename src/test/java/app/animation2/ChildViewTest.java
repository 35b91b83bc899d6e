/*
 * Checks what a ChildView does at animation start and end for the view it wraps. The first
 * constructor argument picks the case: 7 finishes an ErrorReportTask label swap, 8 shows and hides
 * a TintedDrawable overlay, and an unknown kind handles a ShadowSlideLayout. Each callback gets a
 * fresh ChildView and a null animator, so these paths work without the animator argument.
 */
package app.animation2;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.telegram.ui.Components.voip.ErrorReportTask;

import app.quest.TintedDrawable;
import app.ui.animation.CallHost;

/** Animation ends settle the animated views by kind. */
@RunWith(RobolectricTestRunner.class)
public class ChildViewTest {
    /**
     * One Robolectric application context builds every view in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void labelSwapEndsAnimation() {
        ErrorReportTask button = new ErrorReportTask(context);
        // Slot 0 holds the label on screen and slot 1 the incoming one; the end is expected to
        // swap them.
        TextView shown = button.textViews[0], incoming = button.textViews[1];
        Drawable next = new ColorDrawable(0xff00ff00);
        // This sets up a swap caught midway: a drawable is queued in slot 1, value 5 waits in
        // nextValue, and progress is 0.7.
        button.drawables[1] = next;
        button.nextValue = 5;
        button.progress = 0.7f;
        new ChildView(7, button, true).onAnimationEnd(null);
        // After the end, the labels have traded slots and the old label is GONE. The queued
        // drawable has moved to slot 0 and slot 1 is cleared, 5 has become currentValue, and
        // progress is back at 0.
        assertSame(incoming, button.textViews[0]);
        assertSame(shown, button.textViews[1]);
        assertEquals(View.GONE, shown.getVisibility());
        assertSame(next, button.drawables[0]);
        assertNull(button.drawables[1]);
        assertEquals(5, button.currentValue);
        assertEquals(0f, button.progress, 0f);

        // A locked value and a skipped swap hold for one end only.
        button.nextValue = 9;
        // With valueLocked, currentValue stays 5 rather than taking the 9 just set. With
        // skipDrawableSwap, drawables[0] keeps the earlier drawable, and the end itself clears the
        // flag.
        button.valueLocked = true;
        button.skipDrawableSwap = true;
        button.drawables[1] = new ColorDrawable(0);
        new ChildView(7, button, false).onAnimationEnd(null);
        assertEquals(5, button.currentValue);
        assertSame(next, button.drawables[0]);
        assertFalse(button.skipDrawableSwap);
    }

    @Test
    public void overlayShownAtStartHiddenAtEnd() {
        // Kind 8 makes the overlay VISIBLE on start and GONE on end, whichever boolean the
        // ChildView was built with.
        TintedDrawable part = new TintedDrawable(context, 0x80000000);
        new ChildView(8, part, true).onAnimationStart(null);
        assertEquals(View.VISIBLE, part.overlayView.getVisibility());
        new ChildView(8, part, false).onAnimationEnd(null);
        assertEquals(View.GONE, part.overlayView.getVisibility());
    }

    @Test
    public void unknownKindIsSlideLayoutAndWrongTargetFails() {
        // Kind 99 matches no known kind, so the target is handled as a slide layout. The end hides
        // it and drops its animator to null.
        CallHost.ShadowSlideLayout layout = new CallHost.ShadowSlideLayout(context);
        layout.animator = android.animation.ValueAnimator.ofFloat(0, 1);
        new ChildView(99, layout, true).onAnimationEnd(null);
        assertEquals(View.GONE, layout.getVisibility());
        assertNull(layout.animator);
        // Kind 11 casts its target to a type a plain FrameLayout is not, so the kind decides the
        // cast and a wrong target fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new ChildView(11, new FrameLayout(context), true).onAnimationEnd(null));
    }
}
