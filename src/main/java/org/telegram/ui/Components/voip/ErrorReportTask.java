/*
 * Stacks two bottom-centred labels, the second hidden, and in onDraw paints up to two icons in a
 * centred square, cross-faded by progress.
 */
package org.telegram.ui.Components.voip;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A call button whose label and icon change animated: textViews[0] is the shown label, [1] the
 * incoming one; drawables[0] the shown icon, [1] the incoming one, cross-faded by progress.
 */
public class ErrorReportTask extends FrameLayout {
    public final TextView[] textViews = new TextView[2];
    public final Drawable[] drawables = new Drawable[2];
    public Animator animator;
    public boolean skipDrawableSwap;
    public boolean valueLocked;
    public int currentValue;
    public int nextValue;
    public float progress;

    public ErrorReportTask(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; this turns it on so the icons are drawn.
        setWillNotDraw(false);
        for (int i = 0; i < 2; i++) {
            textViews[i] = new TextView(context);
            addView(textViews[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
        }
        textViews[1].setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The icons fill a square half the shorter side, centred horizontally at the top: in 200
        // by 100 px, size is 50 and left is 75.
        int size = Math.min(getWidth(), getHeight()) / 2;
        int left = (getWidth() - size) / 2;
        for (int i = 0; i < 2; i++) {
            Drawable d = drawables[i];
            if (d == null) {
                continue;
            }
            d.setBounds(left, 0, left + size, size);
            // With both icons set, [0] fades out as [1] fades in: at progress 0.25 they get alpha
            // 191 and 63; a lone [0] stays opaque.
            d.setAlpha((int) (255 * (i == 0 && drawables[1] != null ? 1f - progress : i == 0 ? 1f : progress)));
            d.draw(canvas);
        }
    }
}
