/*
 * Drives the chart's animation helpers by hand on a five-bar chart of one series, laid out at 480
 * by 400. Each test builds a fresh chart with chart(). It then either advances the main looper's
 * fake clock with idle() so real ValueAnimators run, or sets an animator's fraction directly to
 * fire one update. Pixel checks draw views over white, so any non-white pixel counts as ink. The
 * last test checks the mask cache of CharsetConfigurer with no view at all.
 */
package app.ui.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.telegram.ui.Components.y;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.anim.ScrollTarget;
import app.chart.data.ColorUtil;
import app.data.Series;
import app.data.WaveData;

/** The chart's animation steps: value fade, grid fade, range handles and range moves, and its mask. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartAnimationsTest {
    /**
     * Chart size in pixels; the picker test reuses W as its width, so a drag of W/5 is a fifth of
     * the range.
     */
    static final int W = 480, H = 400;
    final Context context = RuntimeEnvironment.getApplication();

    private WaveView chart() {
        WaveView view = new WaveView(context);
        view.setData(new WaveData(new ArrayList<>(List.of(new Series("Views", new int[]{2, 8, 4, 6, 3}, Color.BLUE)))));
        view.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, W, H);
        return view;
    }

    /**
     * Uses the view's own size, so the same helper works for both the chart and the 40-pixel-high
     * picker.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Advances the paused main looper's clock by ms, running any animator frames and posted work
     * that fall due in that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Non-white pixels in a column above the lowest bar, where only grid lines are drawn. */
    private static int gridInk(WaveView view) {
        Bitmap bitmap = draw(view);
        // Value v rises v / maxValue of the span from the axis at bottom up to fadeBase. For value
        // 2, the lowest bar, top is that bar's top, so rows above it hold only grid lines.
        float bottom = H - view.clipBottom, top = bottom - 2 / view.maxValue * (bottom - view.fadeBase);
        int n = 0;
        // Column 60 lies in the first bar's slot; stopping 3 pixels above the bar top keeps the
        // bar's antialiased edge out of the count.
        for (int yy = 0; yy < top - 3; yy++) if (bitmap.getPixel(60, yy) != Color.WHITE) n++;
        return n;
    }

    /** Grid lines (above the first, lowest bar) fade with the guide animation; a tap fades the values in. */
    @Test
    public void guideFadesGridAndTapFadesValuesIn() {
        WaveView view = chart();
        int before = gridInk(view);
        ValueAnimator fade = ValueAnimator.ofFloat(1f, 0f).setDuration(200);
        // Fades from 1 to 0 over 200 ms; the 300 ms idle lets it reach its last frame, so guidance
        // ends at exactly 0.
        fade.addUpdateListener(new FantasyWorld(view, view.guide, 0));
        fade.start();
        idle(300);
        assertEquals(0f, view.guide.guidance, 0f);
        assertTrue(view.dirty);
        // Grid ink must exist before the fade, so the zero after it shows the fade removed the
        // lines rather than that none were drawn.
        assertTrue(before > 0);
        assertEquals(0, gridInk(view));

        // A tap at (300, 50) is consumed, and its value text starts at alpha 0; the 300 ms idle
        // brings it to 1.
        assertTrue(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 50, 0)));
        assertEquals(0f, view.contentAlpha, 0f);
        idle(300);
        assertEquals(1f, view.contentAlpha, 0f);
        assertEquals(1f, view.contentView.getAlpha(), 0f);
    }

    /** Pressing a range edge pops it out over 600 ms; dragging it moves the chart's range. */
    @Test
    public void rangeEdgePopsOutAndDragMovesChart() throws Exception {
        WaveView view = chart();
        BounceView picker = new BounceView(context, view);
        new FrameLayout(context).addView(picker);
        picker.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, W, 40);
        // A point 1.15 times 10 dp from the left edge, converted to pixels with the display
        // density. It is white at rest and handle-coloured once the handle has popped out.
        int x = (int) (10 * context.getResources().getDisplayMetrics().density * 1.15f);
        assertEquals(Color.WHITE, draw(picker).getPixel(x, 20));

        assertTrue(picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 20, 0)));
        // 700 ms covers the 600 ms pop-out.
        idle(700);
        Bitmap bitmap = draw(picker);
        WaveViewTest.savePng(bitmap, "RangePicker");
        assertEquals(0xffc6d4e1, bitmap.getPixel(x, 20));

        // Moving from the down point at 0 to W/5 drags by 96 of 480 pixels, a fifth, so the
        // chart's offset becomes 0.2.
        picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, W / 5f, 20, 0));
        assertEquals(0.2f, view.waveLayer.offset, 1e-4f);
    }

    /** One animator step at half way reaches each kind of target. */
    @Test
    public void animatorStepReachesEachTarget() {
        WaveView view = chart();
        BounceView picker = new BounceView(context, view);
        y bar = new y(context);
        ScrollTarget scroll = new ScrollTarget(context);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // Each target lands midway between its pairs at fraction 0.5: picker start 0 to 0.25 gives
        // 0.125, end 1 to 0.75 gives 0.875; bar 0 to 100 gives 50 and 1 to 0 gives 0.5; scroll 0
        // to 40 gives 20 and 10 to 30 gives 20.
        animator.addUpdateListener(new CameraRecorder(picker, 0f, 0.25f, 1f, 0.75f, 0));
        animator.addUpdateListener(new CameraRecorder(bar, 0f, 100f, 1f, 0f, 1));
        animator.addUpdateListener(new CameraRecorder(scroll, 0f, 40f, 10f, 30f, 2));
        animator.addUpdateListener(new AlphaAnimator(view, 0));
        animator.addUpdateListener(new AlphaAnimator(view, 1));
        // setCurrentFraction fires every update listener once at 0.5 without starting the
        // animator, so no looper idle is needed.
        animator.setCurrentFraction(0.5f);

        assertEquals(0.125f, picker.rangeStart, 1e-4f);
        assertEquals(0.875f, picker.rangeEnd, 1e-4f);
        // The picker passes its range on to the chart, so the chart's offset and size equal the
        // picker's start and end.
        assertEquals(0.125f, view.waveLayer.offset, 1e-4f);
        assertEquals(0.875f, view.waveLayer.size, 1e-4f);
        assertEquals(50f, bar.getTranslationY(), 1e-4f);
        assertEquals(0.5f, bar.getAlpha(), 1e-4f);
        assertEquals(20, scroll.getScrollY());
        assertEquals(20f, scroll.contentView.offset, 1e-4f);
        // The two AlphaAnimator kinds move separate progress fields; both read 0.5, and the chart
        // is marked for update.
        assertEquals(0.5f, view.firstProgress, 1e-4f);
        assertEquals(0.5f, view.secondProgress, 1e-4f);
        assertTrue(view.needsUpdate);
    }

    /** The mask is the shade with a rounded hole, rebuilt only for a new size or when marked dirty. */
    @Test
    public void maskIsShadeWithRoundedHoleAndCached() {
        CharsetConfigurer masks = new CharsetConfigurer();
        // getMask(40, 100) gives a 100-wide bitmap; its corner holds the shade colour, and (50,
        // 20) lies inside the hole, fully transparent.
        Bitmap mask = masks.getMask(40, 100);
        assertEquals(100, mask.getWidth());
        assertEquals(ColorUtil.getColor(ColorUtil.maskBackgroundKey), mask.getPixel(0, 0));
        assertEquals(0, mask.getPixel(50, 20));
        // The same arguments with dirty unset return the cached bitmap; setting dirty or changing
        // the first argument builds a new one.
        assertSame(mask, masks.getMask(40, 100));
        masks.dirty = true;
        Bitmap again = masks.getMask(40, 100);
        assertNotSame(mask, again);
        assertNotSame(again, masks.getMask(41, 100));
    }
}
