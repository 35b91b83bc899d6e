/*
 * Holds the latest action and its info, and is visible while one is set. It draws a dark bar,
 * adding text only for the ringtone-added action.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import top.qwq2333.nullgram.R;

/** A bar that tells the user what an action just did; shown by showWithAction. */
public class UndoView extends View {
    public static final int ACTION_RINGTONE_ADDED = 83;

    /**
     * -1 means no action; hide puts it back.
     */
    public int currentAction = -1;
    public Object currentInfo;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UndoView(Context context) {
        super(context);
        // Text size is 14 scaled by screen density, in pixels.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        setVisibility(GONE);
    }

    public void showWithAction(int action, Object info) {
        currentAction = action;
        currentInfo = info;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        currentAction = -1;
        currentInfo = null;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xe6222222);
        if (currentAction == ACTION_RINGTONE_ADDED) {
            textPaint.setColor(0xffffffff);
            // Placing the baseline at half the height minus half of ascent plus descent centres
            // the glyphs vertically.
            canvas.drawText(getContext().getString(R.string.SoundAdded), getPaddingLeft(), getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }
}
