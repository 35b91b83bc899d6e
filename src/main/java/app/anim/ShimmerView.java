/*
 * Draws a single shimmer pass over a rounded rectangle. While animating is true and a gradient is
 * set, each onDraw positions one matrix, uses it for both the fill gradient and the stroke's sweep
 * shader, and calls invalidate to get the next frame. The pass stops itself 600 ms after startTime
 * by clearing animating, so startTime must be set before animating is turned on.
 */
package app.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import effects.GradientConfig;

import org.telegram.ui.Components.uw;
import org.telegram.ui.Components.u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2;

public class ShimmerView extends View {

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final GradientConfig gradientConfig;

    public LinearGradient gradient;
    public LinearGradient sweepShader;

    public final Matrix matrix = new Matrix();

    public long startTime;
    public boolean animating = false;

    public final uw sweepAnimator;
    public final u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2 sweepAnimatorUnused;

    public ShimmerView(Context context, View view, GradientConfig gradientConfig) {
        super(context);
        this.gradientConfig = gradientConfig;
        sweepAnimator = new uw(26, this);
        sweepAnimatorUnused = new u653bu51fbu6027u6ca1u6709u8bcdu6c47u8fd8u4f4eu80fdu7684u8981u6b7b_2(view, 0L, 120L, new LinearInterpolator());
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animating && gradient != null) {
            // The tile is 70% of the width. The offset moves it from fully off the left edge at
            // progress 0 to the right edge at progress 1. For a 100 px view, offset goes from -70
            // through 15 at progress 0.5 to 100.
            final float tileWidth = getMeasuredWidth() * .7f;
            // One sweep across the view takes 600 ms.
            final float progress = ((System.currentTimeMillis() - startTime) / ((float) 600));
            float offset = progress * (getMeasuredWidth() + tileWidth) - tileWidth;

            // The final frame draws nothing and skips invalidate, which ends the redraw loop.
            if (progress >= 1f) {
                animating = false;
                return;
            }

            matrix.reset();
            // A 40-unit span of shader space is stretched to tileWidth pixels, then shifted by the
            // sweep offset.
            matrix.postScale(tileWidth / 40, 1f);
            matrix.postTranslate(offset, 0);

            gradient.setLocalMatrix(matrix);
            fillPaint.setShader(gradient);
            // This rect is overwritten with the full view bounds before use, so its previous
            // contents do not matter.
            RectF rectf = Dispatcher.bounds;
            rectf.set(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(rectf, getMeasuredHeight() * .2f, getMeasuredHeight() * .2f, fillPaint);

            // Reusing the same matrix keeps the stroke highlight aligned with the fill.
            // sweepShader has no null check of its own, so it must be set whenever gradient is.
            sweepShader.setLocalMatrix(matrix);
            strokePaint.setShader(sweepShader);

            float stroke = Dispatcher.scale(1.5f);
            strokePaint.setStrokeWidth(stroke);
            // Insetting by half the stroke keeps the whole line inside the view, and the radius
            // shrinks by the same amount so the corners stay concentric. For example, a 3 px
            // stroke gives a 1.5 px inset.
            stroke = stroke / 2;
            rectf.inset(stroke, stroke);
            canvas.drawRoundRect(rectf, getMeasuredHeight() * .2f - stroke, getMeasuredHeight() * .2f - stroke, strokePaint);

            invalidate();
        }
    }
}
