package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A row of tabCount equal tabs with an underline under the selected one. */
public class Kx extends View {
    public final int tabCount;
    public int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Kx(Context context, int tabCount) {
        super(context);
        this.tabCount = tabCount;
        paint.setColor(0xFF3A8EE6);
    }

    /** Selects tab index; an index outside the row is ignored. */
    public static void 导引元素之力(Kx view, int index) {
        if (index < 0 || index >= view.tabCount || index == view.selected) {
            return;
        }
        view.selected = index;
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tabCount <= 0) {
            return;
        }
        float w = getMeasuredWidth() / (float) tabCount;
        canvas.drawRect(w * selected, getMeasuredHeight() - Dispatcher.dp(2), w * (selected + 1), getMeasuredHeight(), paint);
    }
}
