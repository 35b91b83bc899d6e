/*
 * Tests the recorder window that ActivityOverlayBase builds over an activity. at() makes a
 * ValueAnimator fixed at one value, so listener callbacks such as AnimatedPage.onAnimationUpdate
 * can be fed a chosen progress or offset without running an animation.
 * DismissAnimatorListener.onAnimationEnd is called directly to finish a drag (mode 0) or a close
 * (mode 1). Other checks dispatch system-bar insets to see them become padding, and draw the
 * window in native graphics mode so its colours can be read back.
 */
package app.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import testing.Pictures;


/** The story recorder window over the activity: opening with its progress, drag, insets, and closing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryRecorderTest {

    /**
     * Both end values are equal and the fraction is at the end, so getAnimatedValue returns
     * exactly value.
     */
    private static ValueAnimator at(float value) {
        ValueAnimator animator = ValueAnimator.ofFloat(value, value);
        animator.setCurrentFraction(1f);
        return animator;
    }

    @Test
    public void openingFadesInTheWindow() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityOverlayBase recorder = new ActivityOverlayBase(activity);
        // On construction the window already sits in the container, with the background fully
        // transparent.
        assertSame(recorder.container, recorder.overlayView.getParent());
        assertEquals(0f, recorder.backgroundView.getAlpha(), 0);

        // A solid colour on the primary view makes it easy to find in the drawn pixels.
        recorder.primaryView.setBackgroundColor(0xff3366cc);
        // In mode 1 the value is the open progress: at 0.5 the background is half opaque and the
        // content is scaled to 0.95, but its alpha stays 1.
        new AnimatedPage(recorder, 1).onAnimationUpdate(at(0.5f));
        assertEquals(0.5f, recorder.backgroundView.getAlpha(), 1e-6);
        assertEquals(0.95f, recorder.content.getScaleX(), 1e-6);
        assertEquals(1f, recorder.content.getAlpha(), 1e-6);

        View window = recorder.overlayView;
        window.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 200, 300);
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        Pictures.save(bitmap, "target/story-recorder.png");
        // The centre shows the primary view's colour.
        assertEquals(0xff3366cc, bitmap.getPixel(100, 150));
        // The corner's alpha byte is about 0x80 (0.5 × 255 ≈ 127.5, hence ±1), matching the
        // half-opaque background.
        assertEquals(0x80, bitmap.getPixel(2, 2) >>> 24, 1);
    }

    /** The content follows a drag, and snaps back when the drag's animation ends. */
    @Test
    public void dragMovesContentAndResets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityOverlayBase recorder = new ActivityOverlayBase(activity);
        // In mode 0 the value is a drag offset, copied as-is into the content view's translation:
        // 120.
        new AnimatedPage(recorder, 0).onAnimationUpdate(at(120f));
        assertEquals(120f, recorder.contentView.getTranslationY(), 0);
        recorder.content.setOffset(30f);
        // Sets an overlay view so the test can see the end of the drag clear it.
        recorder.overlay = new android.view.View(activity);
        // Ending the drag removes that overlay and sets both translation and offset back to 0,
        // while the window stays in the container.
        new DismissAnimatorListener(recorder, 0).onAnimationEnd(null);
        assertNull(recorder.overlay);
        assertEquals(0f, recorder.content.getTranslationY(), 0);
        assertEquals(0f, recorder.content.offset, 0);
        assertSame(recorder.container, recorder.overlayView.getParent());
    }

    /** The window keeps its content inside the system bars. */
    @Test
    public void contentStaysInsideTheSystemBars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityOverlayBase recorder = new ActivityOverlayBase(activity);
        WindowInsets insets = new WindowInsets.Builder()
                .setInsetsIgnoringVisibility(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        // Top 24 and bottom 48 system-bar insets are delivered before measuring.
        recorder.overlayView.dispatchApplyWindowInsets(insets);
        recorder.overlayView.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(24, recorder.overlayView.getPaddingTop());
        assertEquals(48, recorder.overlayView.getPaddingBottom());
        // The insets become padding, so the content gets 300 − 24 − 48 = 228 px.
        assertEquals(300 - 72, recorder.content.getMeasuredHeight());
    }

    /** Closing removes the window and gives the keyboard back, except after sending (mode 1). */
    @Test
    public void closingRemovesTheWindowAndRestoresTheKeyboard() {
        // Runs mode 1, then mode 0, each on a new activity, because a close detaches the window
        // for good.
        for (int mode = 1; mode >= 0; mode--) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            EditText field = new EditText(activity);
            activity.setContentView(field);
            ActivityOverlayBase recorder = new ActivityOverlayBase(activity);
            // The editor's focused field is registered so the close can decide whether to show the
            // keyboard again.
            recorder.keyboard.keyboardNotifier.focused = field;
            recorder.mode = mode;
            View window = recorder.overlayView;
            new DismissAnimatorListener(recorder, 1).onAnimationEnd(null);
            assertNull(window.getParent());
            assertNull(recorder.overlayView);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Only mode 0 brings the keyboard back; in both modes the stored focus is cleared.
            assertEquals(mode == 0, shadowOf(imm).isSoftInputVisible());
            assertNull(recorder.keyboard.keyboardNotifier.focused);
        }
    }
}
