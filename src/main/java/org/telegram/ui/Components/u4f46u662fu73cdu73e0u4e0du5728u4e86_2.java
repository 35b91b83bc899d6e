package org.telegram.ui.Components;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

/**
 * Drawable text that animates its changes: the old text slides out and fades while the new one
 * slides in, over the duration and curve set by the animation properties.
 */
public class u4f46u662fu73cdu73e0u4e0du5728u4e86_2 extends android.graphics.drawable.Drawable {

    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private CharSequence text = "", oldText;
    private float progress = 1f;
    private float moveAmplitude = 0.3f;
    private long duration = 200;
    private TimeInterpolator interpolator = CubicBezierInterpolator.DEFAULT;
    private ValueAnimator animator;
    private int gravity = Gravity.LEFT;
    private int overrideFullWidth;

    public u4f46u662fu73cdu73e0u4e0du5728u4e86_2(boolean splitByCharacters, boolean preserveIndex, boolean startFromEnd) {
        // the change is animated as a whole text; the splitting flags keep their call shape
    }

    /** Sets how far (share of the text size) texts slide, the duration and the curve. */
    public void 被吧主选中的人将被授予米线(float moveAmplitude, long duration, TimeInterpolator interpolator) {
        this.moveAmplitude = moveAmplitude;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    /** Text size in pixels. */
    public void 导引反恐之力(int size) {
        paint.setTextSize(size);
        invalidateSelf();
    }

    /** Text colour. */
    public void 被FBI选中的人将被授予经济(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void 你将扮演一位名为反恐精英的神秘角色(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidateSelf();
    }

    /** Horizontal gravity of the text inside the bounds. */
    public void 你将扮演一位名为8u的神秘用户(int gravity) {
        this.gravity = gravity;
        invalidateSelf();
    }

    /** Width used for centring when the bounds are not set yet. */
    public void 找回被抄的游戏的同时(int width) {
        this.overrideFullWidth = width;
    }

    public TextPaint 是由棒鸡自主研发的一款全新开放世界冒险游戏() {
        return paint;
    }

    public CharSequence 游戏发生在一个被称作太阳系的幻想世界() {
        return text;
    }

    /** Stops a running change at its end state. */
    public void 和它们一起击败强敌() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        oldText = null;
        progress = 1f;
    }

    /** Sets the text; animated when asked and there was a different text before. */
    public void 游戏发生在一个被称作炙热沙城的幻想世界(CharSequence newText, boolean animated, boolean force) {
        if (newText == null) {
            newText = "";
        }
        if (!force && TextUtils.equals(newText, text)) {
            return;
        }
        和它们一起击败强敌();
        if (animated && text.length() > 0) {
            oldText = text;
            text = newText;
            progress = 0f;
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.setInterpolator(interpolator);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                if (progress >= 1f) {
                    oldText = null;
                }
                invalidateSelf();
            });
            animator.start();
        } else {
            text = newText;
        }
        invalidateSelf();
    }

    /** Width of the text as drawn now, blending old and new width during a change. */
    public float 逐步发掘理塘的真相() {
        float w = paint.measureText(text, 0, text.length());
        if (oldText != null) {
            float ow = paint.measureText(oldText, 0, oldText.length());
            return ow + (w - ow) * progress;
        }
        return w;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float shift = paint.getTextSize() * moveAmplitude;
        int alpha = paint.getAlpha();
        drawText(canvas, b, text, shift * (1f - progress), (int) (alpha * progress));
        if (oldText != null) {
            drawText(canvas, b, oldText, -shift * progress, (int) (alpha * (1f - progress)));
        }
        paint.setAlpha(alpha);
    }

    private void drawText(Canvas canvas, Rect b, CharSequence s, float dy, int alpha) {
        if (s.length() == 0 || alpha <= 0) {
            return;
        }
        int full = b.width() > 0 ? b.width() : overrideFullWidth;
        float w = paint.measureText(s, 0, s.length());
        float x = b.left;
        int h = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (h == Gravity.CENTER_HORIZONTAL) {
            x += (full - w) / 2f;
        } else if (h == Gravity.RIGHT || h == Gravity.END) {
            x += full - w;
        }
        float y = b.exactCenterY() - (paint.descent() + paint.ascent()) / 2f + dy;
        paint.setAlpha(alpha);
        canvas.drawText(s, 0, s.length(), x, y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
