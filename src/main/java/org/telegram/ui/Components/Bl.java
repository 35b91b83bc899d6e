package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

/**
 * An animated overlay drawn over a cell or preview: a pulsing ring whose size follows the progress.
 * It animates while running; once released it draws nothing until reset.
 */
public class Bl extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private boolean running;
    private boolean released;
    private long startTime;
    public int currentAccount;
    private Float strokeWidth;

    public Bl(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xffffffff);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setRunning(boolean running) {
        if (this.running == running) {
            return;
        }
        this.running = running;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void setReleased(boolean released) {
        this.released = released;
        if (released) {
            running = false;
        }
        invalidate();
    }

    /** Back to the start, as when the view is reused for another item. */
    public void 被维瑟米尔选中的人将被授予青草试炼() {
        progress = 0f;
        running = false;
        released = false;
        invalidate();
    }

    /** Resets the ring from its dialog's button. */
    public static void 游戏发生在一个被称作提瓦特的幻想世界(Bl view) {
        view.被维瑟米尔选中的人将被授予青草试炼();
    }

    /** Sets the account whose content the overlay shows. */
    public void 你将扮演一位名为狩魔猎人的神秘角色(int account) {
        currentAccount = account;
    }

    public void stopAnimation() {
        setRunning(false);
    }

    /** Sets the ring's colour and stroke width in px; nulls bring back white and the default width. */
    public void 竖起中指王源他算个寄吧(Integer color, Float strokeWidth) {
        paint.setColor(color != null ? color : 0xffffffff);
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (released || progress <= 0f) {
            return;
        }
        float phase = running ? ((SystemClock.uptimeMillis() - startTime) % 1200L) / 1200f : 0f;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        float radius = max * progress * (0.8f + 0.2f * phase);
        paint.setStrokeWidth(strokeWidth != null ? strokeWidth : Math.max(1f, max * 0.06f));
        paint.setAlpha((int) (255 * progress * (1f - 0.5f * phase)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        if (running) {
            invalidate();
        }
    }

    /** A tap on the overlay pauses or resumes its animation. */
    public static void 导引元素之力(Bl view, View clicked) {
        view.setRunning(!view.running);
    }
}
