package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

/**
 * A guide overlay: dims everything but a highlighted rounded rectangle; the dim comes in as
 * {@link #progress} runs from 0 to 1.
 */
public class GuideHelper extends View {
    public final RectF highlight = new RectF();
    public float progress;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideHelper(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        dimPaint.setColor(0x99000000);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** flags[0]: the guide is shown; flags[1] (when given): it shows at once, fully dimmed. */
    public static void applyFlags(GuideHelper guide, boolean[] flags) {
        guide.setVisibility(flags[0] ? VISIBLE : GONE);
        if (flags.length > 1 && flags[1]) {
            guide.progress = 1f;
        }
        guide.invalidate();
    }

    public static void update(GuideHelper guide, ValueAnimator animator) {
        guide.progress = (Float) animator.getAnimatedValue();
        guide.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), (int) (255 * Math.max(0f, Math.min(1f, progress))));
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        float r = LayoutHelper.dp(8);
        canvas.drawRoundRect(highlight, r, r, clearPaint);
        canvas.restoreToCount(save);
    }
}
