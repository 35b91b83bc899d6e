/*
 * Shared base of the bar statistics charts; subclasses supply the layers and draw the series. It
 * keeps the visible x window (waveLayer, fractions 0..1) and derives from it the visible sample
 * span, the top value and the grid lines. It lays out the chart, the axis and the preview strip
 * from sizes fixed on resize. setRange only marks the window dirty, and prepareDraw recomputes the
 * derived values only when needsUpdate or dirty is set, so it must run before the helpers that
 * read startIndex, maxValue or points. A tap released in the chart area selects a sample, lists
 * each shown layer's value in contentView and fades it in.
 */
package app.ui.effects;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.chart.BarLayer;
import app.chart.ChartLayer;
import app.chart.ChartPoint;
import app.chart.ScaleAnimState;
import app.data.Series;
import app.data.WaveData;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Base of the statistics charts. From top: the chart (below fadeBase, above clipBottom) with
 * grid lines, the x axis, then a footerHeight strip previewing the whole range with the visible
 * window marked, trailOffset above the bottom. Tapping the chart highlights the bar under the
 * tap and shows its values in contentView.
 */
public abstract class AlphaView extends FrameLayout implements ClientSettings {

    public static float lineOffset = 0f;
    /** Scale the preview strip to pendingValue (the visible maximum) instead of the data maximum. */
    public static boolean usePendingValue = false;
    public static final TimeInterpolator interpolator = new DecelerateInterpolator();

    /**
     * ready gates touch handling, and animating chooses tweened range and highlight changes over
     * instant ones. needsUpdate or dirty makes prepareDraw recompute, and highlightOn marks a
     * selected sample.
     */
    public boolean ready, animating, needsUpdate, dirty, exiting, highlightOn;
    public int trailOffset, footerHeight, clipBottom;
    public float clipLeft, clipRight, fadeBase, baseScale, scaleFactor;
    public float maxValue = 1f;
    public int pendingValue;
    public int startIndex, endIndex, highlightIndex = -1;
    /** 0 shown, 1 entering, 2 leaving. */
    public int mode;
    /**
     * contentAlpha is the opacity of the highlight box, and prepareDraw sets alphaBase to its
     * complement.
     */
    public float alphaBase = 1f, firstProgress = 1f, secondProgress, contentAlpha;
    public int pointCount, index;
    public WaveData samples;
    public final ArrayList<BarLayer> layers = new ArrayList<>();
    public final ArrayList<ChartPoint> points = new ArrayList<>();
    /**
     * The visible x window: offset holds its start and size its end, not its width.
     */
    public final Effects.Range waveLayer = new Effects.Range();
    public final Effects.GuideState guide = new Effects.GuideState();
    public final ScaleAnimState primaryAnim = new ScaleAnimState();
    public final TextView contentView;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint windowPaint = new Paint();
    private ValueAnimator selectAnimator;

    public AlphaView(Context context) {
        super(context);
        setWillNotDraw(false);
        gridPaint.setColor(0x1a000000);
        gridPaint.setStrokeWidth(Math.max(1, Dispatcher.sumWithOffset(1f)));
        labelPaint.setColor(0xff8e8e93);
        labelPaint.setTextSize(Dispatcher.sumWithOffset(12f));
        windowPaint.setColor(0x99f0f0f0);
        contentView = new TextView(context);
        contentView.setBackgroundColor(0xf0ffffff);
        contentView.setPadding(Dispatcher.sumWithOffset(8f), Dispatcher.sumWithOffset(4f), Dispatcher.sumWithOffset(8f), Dispatcher.sumWithOffset(4f));
        contentView.setAlpha(0f);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    /** Extra room above the highest visible value, as a share of it. */
    public abstract float getDamping();

    /** Draws the series in the preview strip. */
    public abstract void drawFoam(Canvas canvas);

    /** Draws anything a chart puts above everything else. */
    public abstract void drawNothing(Canvas canvas);

    public abstract ChartLayer createLayer(Series series);

    /** Draws the series in the chart area. */
    public abstract void drawWaves(Canvas canvas);

    /**
     * Builds one layer per series, drops any highlight and shows the full range; createLayer must
     * return a BarLayer, or the cast throws.
     */
    public void setData(WaveData data) {
        samples = data;
        layers.clear();
        for (Series s : data.series) layers.add((BarLayer) createLayer(s));
        highlightOn = false;
        highlightIndex = -1;
        contentView.setAlpha(0f);
        setRange(0f, 1f);
    }

    @Override
    public void setRange(float start, float end, boolean animate) {
        // Jumps straight to the range unless both animate and animating are set. Otherwise it
        // tweens from the current bounds over 250 ms, and each frame goes through the two-argument
        // setRange.
        if (!animate || !animating) {
            setRange(start, end);
            return;
        }
        final float fromStart = waveLayer.offset, fromEnd = waveLayer.size;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250L);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            float f = (Float) a.getAnimatedValue();
            setRange(fromStart + (start - fromStart) * f, fromEnd + (end - fromEnd) * f);
        });
        animator.start();
    }

    /** Shows the part of the x axis from start to end (0..1). */
    public void setRange(float start, float end) {
        // Orders and clamps the bounds: (0.8, 0.2) gives offset 0.2 and size 0.8, and (-0.1, 1.3)
        // gives 0 and 1.
        waveLayer.offset = Math.max(0f, Math.min(start, end));
        waveLayer.size = Math.min(1f, Math.max(start, end));
        needsUpdate = true;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // clipBottom is everything below the chart area: the strip, its bottom gap and one more
        // fixed band. baseScale and scaleFactor both equal the width, so window fractions map
        // straight to pixels.
        footerHeight = Dispatcher.sumWithOffset(40f);
        trailOffset = Dispatcher.sumWithOffset(8f);
        clipBottom = footerHeight + trailOffset + Dispatcher.sumWithOffset(24f);
        fadeBase = Dispatcher.sumWithOffset(16f);
        clipLeft = 0f;
        clipRight = w;
        baseScale = w;
        scaleFactor = w;
        needsUpdate = true;
    }

    /** Recomputes the visible indices, the top value and the grid lines when needed. */
    public void prepareDraw() {
        // The entering or leaving progress and the pivot at the chart area's centre are set on
        // every call, before the early return below.
        if (mode == 1) {
            primaryAnim.progress = firstProgress;
        } else if (mode == 2) {
            primaryAnim.progress = secondProgress;
        }
        primaryAnim.pivotX = getMeasuredWidth() / 2f;
        primaryAnim.pivotY = (getMeasuredHeight() - clipBottom) / 2f;
        alphaBase = 1f - contentAlpha;
        // With no data, or nothing changed since the last recompute, the cached span, top value
        // and grid are kept.
        if (samples == null || (!needsUpdate && !dirty)) return;
        needsUpdate = false;
        dirty = false;
        float[] xs = samples.xPositions;
        int n = xs.length;
        startIndex = 0;
        endIndex = Math.max(0, n - 1);
        // startIndex ends as the last sample at or before the window start, and endIndex as the
        // first at or after its end (else the last sample). With xs {0, 0.25, 0.5, 0.75, 1} and
        // window 0.3..0.6, they are 1 and 3.
        for (int i = 0; i < n; i++) {
            if (xs[i] <= waveLayer.offset) startIndex = i;
            if (xs[i] >= waveLayer.size) {
                endIndex = i;
                break;
            }
        }
        int max = 0;
        for (BarLayer layer : layers) {
            // Zero-amplitude layers do not set the scale; the length check covers series shorter
            // than xPositions.
            if (layer.amplitude == 0f) continue;
            for (int i = startIndex; i <= endIndex && i < layer.series.values.length; i++) {
                max = Math.max(max, layer.series.values[i]);
            }
        }
        pendingValue = max;
        // The top value gets getDamping() headroom and is at least 1: a visible maximum of 80 with
        // damping 0.25 gives 100.
        maxValue = Math.max(1f, max * (1f + getDamping()));
        points.clear();
        // Grid lines start at 0 and are spaced ceil(maxValue / 5) apart: maxValue 100 puts lines
        // at 0, 20, … 100, and all-zero data (maxValue 1) gives lines at 0 and 1.
        int step = Math.max(1, (int) Math.ceil(maxValue / 5f));
        for (int v = 0; v <= maxValue; v += step) points.add(new ChartPoint(v));
    }

    private float valueY(int value) {
        float bottom = getMeasuredHeight() - clipBottom;
        // Maps linearly, with 0 on the axis line and maxValue at fadeBase from the top.
        return bottom - value / maxValue * (bottom - fadeBase);
    }

    /** The preview strip: its series, and a veil over the part outside the visible window. */
    public void drawBackground(Canvas canvas) {
        if (samples == null) return;
        drawFoam(canvas);
        // Veils the strip left of the window start and right of its end: with width 1000 and
        // window 0.2..0.6, the veils span 0..200 and 600..1000.
        int top = getMeasuredHeight() - footerHeight - trailOffset, bottom = getMeasuredHeight() - trailOffset;
        canvas.drawRect(0, top, waveLayer.offset * scaleFactor, bottom, windowPaint);
        canvas.drawRect(waveLayer.size * scaleFactor, top, getMeasuredWidth(), bottom, windowPaint);
    }

    public void drawPoint(Canvas canvas, ChartPoint point) {
        float y = valueY(point.value);
        // Grid lines and their labels fade together with guide.guidance; a line is at most 0x1a
        // opaque.
        gridPaint.setAlpha((int) (0x1a * guide.guidance));
        canvas.drawLine(clipLeft, y, clipRight, y, gridPaint);
    }

    public void drawPointLabel(Canvas canvas, ChartPoint point) {
        labelPaint.setAlpha((int) (255 * guide.guidance));
        canvas.drawText(point.label, clipLeft + Dispatcher.sumWithOffset(4f), valueY(point.value) - Dispatcher.sumWithOffset(4f), labelPaint);
    }

    /** The x axis under the chart. */
    public void drawOutline(Canvas canvas) {
        float y = getMeasuredHeight() - clipBottom;
        gridPaint.setAlpha(0x40);
        canvas.drawLine(clipLeft, y, clipRight, y, gridPaint);
    }

    /** Places the values of the highlighted sample above it. */
    public void drawHighlight(Canvas canvas) {
        if (!highlightOn || samples == null || highlightIndex < 0 || highlightIndex >= samples.xPositions.length) return;
        // Pixels per unit of x across the window, with a 1e-3 floor against a zero-width window.
        // With width 1000, window 0.2..0.6 and a sample at 0.4, this gives 2500 and x 500. The box
        // is centred there but kept inside the view.
        float stepX = baseScale / Math.max(1e-3f, waveLayer.size - waveLayer.offset);
        float x = (samples.xPositions[highlightIndex] - waveLayer.offset) * stepX;
        contentView.setTranslationX(Math.max(0, Math.min(getMeasuredWidth() - contentView.getMeasuredWidth(), x - contentView.getMeasuredWidth() / 2f)));
        contentView.setTranslationY(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawNothing(canvas);
    }

    private void select(int index) {
        highlightIndex = index;
        highlightOn = index >= 0;
        if (highlightOn) {
            StringBuilder sb = new StringBuilder();
            for (BarLayer layer : layers) {
                if (layer.amplitude == 0f) continue;
                if (sb.length() > 0) sb.append('\n');
                sb.append(layer.series.name).append(": ").append(layer.series.values[index]);
            }
            contentView.setText(sb);
        }
        float to = highlightOn ? 1f : 0f;
        // Any running fade stops and the new one starts from the current contentAlpha, so quick
        // taps don't fight over the box.
        if (selectAnimator != null) selectAnimator.cancel();
        if (animating) {
            selectAnimator = ValueAnimator.ofFloat(contentAlpha, to).setDuration(200L);
            selectAnimator.setInterpolator(interpolator);
            selectAnimator.addUpdateListener(new AlphaAnimator(this, 2));
            selectAnimator.start();
        } else {
            contentAlpha = to;
            contentView.setAlpha(to);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not consumed before ready and data, nor below the axis line, so views
        // underneath get them.
        if (!ready || samples == null || samples.xPositions.length == 0) return false;
        if (event.getY() > getMeasuredHeight() - clipBottom) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float stepX = baseScale / Math.max(1e-3f, waveLayer.size - waveLayer.offset);
            // Inverts drawHighlight's mapping and takes the last sample at or left of the tap, or
            // sample 0. In the 1000-wide, 0.2..0.6 example, a tap at 500 gives x 0.4.
            float x = event.getX() / stepX + waveLayer.offset;
            int best = 0;
            for (int i = 1; i < samples.xPositions.length; i++) {
                if (samples.xPositions[i] <= x) best = i;
            }
            // Tapping the shown sample again hides the box, and any other sample moves it there.
            select(highlightOn && best == highlightIndex ? -1 : best);
        }
        return true;
    }
}
