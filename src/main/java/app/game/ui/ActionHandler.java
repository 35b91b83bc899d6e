package app.game.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.animation.Container;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A wheel picker over a list of ItemRef rows: the row nearest the centre is the chosen one; when
 * the wheel comes to rest it is glided to the centre and, unless the wheel is touched again
 * first, reported (tieba) shortly after.
 */
public class ActionHandler extends Container {
    public interface OnPicked {
        void onPicked(int position);
    }

    /** Rows a wheel shows at once. */
    public static int itemCount = 5;

    /** Set while a finger moves the wheel; a report is held back meanwhile. */
    public boolean dirty;
    public OnPicked onPicked;
    ItemRef selected;
    final Paint linePaint = new Paint();

    public final Runnable tieba = () -> {
        if (!dirty && selected != null && onPicked != null) {
            int position = childPosition(selected);
            if (position >= 0) onPicked.onPicked(position);
        }
    };

    public ActionHandler(Context context) {
        super(context);
        linePaint.setColor(0x33000000);
        linePaint.setStrokeWidth(Dispatcher.dp(1));
    }

    public final ItemRef getSelected() {
        return selected;
    }

    /** Rates every row by its distance to the centre; returns the nearest. */
    final ItemRef rate() {
        float center = getHeight() / 2f;
        float half = Math.max(1f, center);
        ItemRef nearest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (!(view instanceof ItemRef)) continue;
            ItemRef row = (ItemRef) view;
            float distance = Math.abs((row.getTop() + row.getBottom()) / 2f - center);
            row.applyPosition(Math.max(0f, 1f - distance / half));
            if (nearest == null || row.position > nearest.position) nearest = row;
        }
        return nearest;
    }

    /** Re-rates the rows and selects child, or the one nearest the centre when null. */
    public void refresh(ItemRef child, boolean animated) {
        ItemRef nearest = rate();
        ItemRef next = child != null ? child : nearest;
        if (next != selected) {
            if (selected != null) selected.setSelected(false);
            selected = next;
            if (selected != null) {
                selected.setSelected(true);
                if (!animated) selected.jumpDrawablesToCurrentState();
            }
        }
    }

    @Override
    protected void onScrolled(int dx, int dy) {
        rate();
        super.onScrolled(dx, dy);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        rate();
    }

    /** The wheel came to rest: report the chosen row once the glide to it is over. */
    public void finish() {
        Dispatcher.cancelRunOnUiThread(tieba);
        Dispatcher.runOnUiThread(tieba, 300);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemCount * Dispatcher.dp(40), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float row = getHeight() / (float) itemCount;
        float top = (getHeight() - row) / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + row, getWidth(), top + row, linePaint);
    }
}
