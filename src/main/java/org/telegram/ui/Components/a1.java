package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/** A scrim over a screen whose darkness follows a progress 0..1 (0 clear, 1 at most 60% black). */
public class a1 extends View {
    public float progress;

    public a1(Context context) {
        super(context);
    }

    public static void 导引恶魔之力(a1 view, Float progress) {
        view.progress = progress;
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(((int) (0x99 * Math.max(0f, Math.min(1f, progress))) << 24));
    }
}
