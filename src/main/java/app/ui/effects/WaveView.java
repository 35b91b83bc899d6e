/*
 * Draws series as vertical bars on top of AlphaView. onDraw runs prepareDraw, drawWaves, the
 * background, each point with its label, the outline, the highlight and then the superclass.
 * drawFoam and drawWaves both write four floats per bar into the layer's reusable segments array
 * and pass them to Canvas.drawLines. drawWaves also scales the canvas horizontally and fades the
 * paint for entry and exit, driven by mode and primaryAnim.progress.
 */
package app.ui.effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import app.chart.BarLayer;
import app.chart.ChartLayer;
import app.chart.ChartPoint;
import app.chart.ScaleAnimState;
import app.data.Series;
import app.data.WaveData;
import app.math.ValueScaler;
import app.util.ColorHelper;

public final class WaveView
        extends AlphaView {
    public WaveView(Context context) {
        super(context);
        this.ready = true;
        this.animating = true;
    }

    @Override
    public final float getDamping() {
        return 0.1f;
    }

    @Override
    public final void drawFoam(Canvas canvas) {
        // Bars stand on y1 and rise at most footerHeight; with height 200, trailOffset 10 and
        // footerHeight 50, y1 is 190 and y0 is 140.
        int y1 = this.getMeasuredHeight() - this.trailOffset;
        int y0 = this.getMeasuredHeight() - this.footerHeight - this.trailOffset;
        ArrayList<BarLayer> layers = this.layers;
        int layerCount = layers.size();

        if (!(this.samples == null)) {
            ChartLayer layer;
            for (int i = 0; i < layerCount; ++i) {
                layer = layers.get(i);
                // A layer that is not fading in and has zero amplitude is skipped, so its path is
                // not even reset.
                if (!layer.fadeIn && layer.amplitude == 0f) {
                    continue;
                }

                layer.path.reset();

                float[] points = this.samples.xPositions;
                int pointCount = points.length;
                // Bar width comes from the second x position, falling back to 1 when there are
                // fewer than two points.
                float lineOffset = points.length < 2 ? 1f : points[1] * this.scaleFactor;

                int[] values = layer.series.values;
                float amplitude = layer.amplitude;
                int index = 0;
                int stop = 0;

                while (index < pointCount) {
                    int value = values[index];
                    // Negative values are gaps: the index advances without writing a segment, so
                    // stop stays a multiple of four.
                    if (value < 0) {
                        ++index;
                        continue;
                    }

                    WaveData samples = this.samples;

                    float x = samples.xPositions[index] * this.scaleFactor;
                    float ratio;

                    // The static flag picks the reference passed to the scaler: pendingValue when
                    // set, otherwise the data maximum.
                    if (!AlphaView.usePendingValue) {
                        ratio = ValueScaler.scale(value, samples.maxValue, amplitude, 1f);
                    } else {
                        ratio = ValueScaler.scale(value, this.pendingValue, amplitude, 1f);
                    }

                    // Ratio 0.5 with y1 190 and y0 140 gives y 165.
                    float y = y1 - ratio * (y1 - y0);

                    layer.segments[stop++] = x;
                    layer.segments[stop++] = y;
                    layer.segments[stop++] = x;
                    layer.segments[stop++] = y1;
                    ++index;
                }

                Paint fillPaint = layer.fillPaint;
                fillPaint.setStrokeWidth(lineOffset + 2f);
                // stop counts floats, so older entries left beyond it in the reused array are not
                // drawn.
                canvas.drawLines(layer.segments, 0, stop, fillPaint);
            }
        }
    }

    @Override
    public final void drawNothing(Canvas canvas) {
    }

    @Override
    public final ChartLayer createLayer(Series series) {
        return new BarLayer(series);
    }

    @Override
    public final void drawWaves(Canvas canvas) {
        WaveData samples = this.samples;

        if (samples == null) {
            return;
        }

        float ratio = this.baseScale;
        // A position equal to waveLayer.offset ends up at AlphaView.lineOffset plus half a stroke
        // width, with stepX pixels per position across the window of size minus offset.
        float stepX = ratio / (this.waveLayer.size - this.waveLayer.offset);
        float spacing = this.waveLayer.offset * stepX - AlphaView.lineOffset;

        // The range is widened by one bar on each side, then clamped to the first series;
        // startIndex 0 and endIndex 9 with ten values give 0 to 9.
        int start = this.startIndex - 1;
        int end = this.endIndex + 1;

        if (start < 0) {
            start = 0;
        }

        int lastIndex = ((Series) samples.series.get(0)).values.length - 1;
        if (end > lastIndex) {
            end = lastIndex;
        }

        // The outer save keeps the clip and the inner one the animation scale; the two restores at
        // the end undo both.
        canvas.save();
        canvas.clipRect(this.clipLeft, 0f, this.clipRight, this.getMeasuredHeight() - this.clipBottom);
        canvas.save();

        float deltaAlpha;

        // Mode 2 widens from 1x to 3x around the pivot while fading out, so progress 0.5 gives
        // scale 2 and alpha 127.
        if (this.mode == 2) {
            this.exiting = true;
            this.alphaBase = 0f;
            float progress = this.primaryAnim.progress;
            deltaAlpha = 1f - progress;
            canvas.scale(progress * 2f + 1f, 1f, this.primaryAnim.pivotX,
                    this.primaryAnim.pivotY);
        } else if (this.mode == 1) {
            ScaleAnimState primaryAnim = this.primaryAnim;
            deltaAlpha = primaryAnim.progress;
            canvas.scale(deltaAlpha, 1f, primaryAnim.pivotX, primaryAnim.pivotY);
        } else {
            deltaAlpha = 1f;
        }

        for (int l = 0; l < this.layers.size(); ++l) {
            BarLayer layer = this.layers.get(l);
            if (!layer.fadeIn && layer.amplitude == 0f) {
                continue;
            }

            float[] vertices = samples.xPositions;
            float strokeWidth = vertices.length < 2 ? 1f : vertices[1] * stepX;
            int[] values = layer.series.values;
            float amplitude = layer.amplitude;
            float highlightX = 0f;
            float highlightY = 0f;
            boolean highlighted = false;
            int index = start;
            int count = 0;
            float[] segments;

            while (true) {
                segments = layer.segments;
                if (index > end) {
                    break;
                }
                float x = samples.xPositions[index] * stepX + strokeWidth / 2f - spacing;
                // Height is value over maxValue times amplitude, as a share of the span from the
                // clip bottom up to fadeBase.
                float y = this.getMeasuredHeight() - this.clipBottom - values[index] / this.maxValue * amplitude * (this.getMeasuredHeight() - this.clipBottom - this.fadeBase);

                // The highlighted bar stays out of the batch and is drawn alone with fillPaint
                // afterwards.
                if (index == this.highlightIndex && this.highlightOn) {
                    highlightX = x;
                    highlightY = y;
                    highlighted = true;
                } else {
                    segments[count++] = x;
                    segments[count++] = y;
                    segments[count++] = x;
                    segments[count++] = this.getMeasuredHeight() - this.clipBottom;
                }

                ++index;
            }

            Paint strokePaint = layer.strokePaint;
            Paint fillPaint = layer.fillPaint;
            Paint activePaint;

            // While a bar is highlighted or the view is exiting, the batch uses strokePaint so it
            // differs from the fillPaint used otherwise.
            if (highlighted || this.exiting) {
                activePaint = strokePaint;
            } else {
                activePaint = fillPaint;
            }

            activePaint.setStrokeWidth(strokeWidth);

            if (highlighted) {
                strokePaint.setColor(ColorHelper.blend(1f - this.alphaBase, layer.color, 0));
            }
            if (this.exiting) {
                strokePaint.setColor(ColorHelper.blend(0f, layer.color, 0));
            }

            int alpha = (int) (deltaAlpha * 255f);
            activePaint.setAlpha(alpha);
            canvas.drawLines(segments, 0, count, activePaint);

            if (highlighted) {
                fillPaint.setStrokeWidth(strokeWidth);
                fillPaint.setAlpha(alpha);
                canvas.drawLine(highlightX, highlightY, highlightX, this.getMeasuredHeight() - this.clipBottom, fillPaint);
                // Full opacity is restored because fillPaint stays on the layer and drawFoam uses
                // it without setting alpha.
                fillPaint.setAlpha(255);
            }
        }

        canvas.restore();
        canvas.restore();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        this.prepareDraw();
        this.drawWaves(canvas);
        this.drawBackground(canvas);

        ArrayList<ChartPoint> points = this.points;
        this.pointCount = points.size();

        int i = 0;
        while (true) {
            this.index = i;
            int current = this.index;
            if (current >= this.pointCount) {
                break;
            }
            this.drawPoint(canvas, points.get(current));
            // The label re-reads the index field, so it may get a different point than drawPoint
            // did.
            this.drawPointLabel(canvas, points.get(this.index));
            // the draw calls may move the index field
            i = this.index + 1;
        }

        this.drawOutline(canvas);
        this.drawHighlight(canvas);
        super.onDraw(canvas);
    }
}
