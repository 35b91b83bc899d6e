/*
 * Draws a row of page dots from an array of slots that share one paint. setSelected starts a 200
 * ms animator on the old slot's progress toward 0 and on the new slot's toward 1, each attached to
 * a Phase listener. onDraw widens each dot into a pill by its slot's progress.
 */
package app.game.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A row of page dots; the selected dot grows into a pill, the others shrink back, each animated.
 */
public class CompanionView extends View {
    public final AnimalFriend[] slots;
    public int selected = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CompanionView(Context context, int count) {
        super(context);
        slots = new AnimalFriend[count];
        for (int i = 0; i < count; i++) {
            slots[i] = new AnimalFriend();
        }
    }

    /**
     * Ignores repeats and out-of-range indices; selected starts at -1, so the first pick has no
     * old dot to shrink.
     */
    public void setSelected(int index) {
        if (index == selected || index < 0 || index >= slots.length) {
            return;
        }
        if (selected >= 0) {
            animate(slots[selected], 0.0F, 1);
        }
        selected = index;
        animate(slots[index], 1.0F, 0);
    }

    /**
     * Cancels any running animator on the slot and starts from its current progress, so a reversed
     * pick continues from where the dot is.
     */
    private void animate(AnimalFriend slot, float to, int kind) {
        if (slot.animator != null) {
            slot.animator.cancel();
        }
        slot.animator = ValueAnimator.ofFloat(slot.progress, to);
        slot.animator.addUpdateListener(new Phase(this, slot, kind));
        slot.animator.setDuration(200);
        slot.animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = Dispatcher.sumWithOffset(8.0F);
        // Idle dots take n widths, n gaps and a leading gap, (2n+1) dots; the full pill adds one
        // more dot, so 4 slots need 10 dots.
        int w = dot * (slots.length * 2 + 2);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(dot * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dot = Dispatcher.sumWithOffset(8.0F);
        float cy = getMeasuredHeight() / 2.0F;
        float x = dot;
        for (AnimalFriend slot : slots) {
            float width = dot + dot * slot.progress;
            // The colour flips at halfway, not gradually.
            paint.setColor(slot.progress > 0.5F ? 0xff3d8fe0 : 0xffb0b8c0);
            Dispatcher.rect.set(x, cy - dot / 2, x + width, cy + dot / 2);
            canvas.drawRoundRect(Dispatcher.rect, dot / 2, dot / 2, paint);
            x += width + dot;
        }
    }
}
