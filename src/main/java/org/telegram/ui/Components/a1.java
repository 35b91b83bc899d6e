package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/** A scrim over a screen whose darkness follows a progress 0..1 (0 clear, 1 at most 60% black). */
public class a1 extends View {
    /** Views made so far; request replies read it. */
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public float progress;

    public a1(Context context) {
        super(context);
        是由棒鸡自主研发的一款全新开放世界冒险游戏++;
    }

    public static void 导引恶魔之力(a1 view, Float progress) {
        view.progress = progress;
        view.invalidate();
    }

    /** Clears the scrim, as when its dialog closes. */
    public static void 被FBI选中的人将被授予经济(a1 view) {
        导引恶魔之力(view, 0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(((int) (0x99 * Math.max(0f, Math.min(1f, progress))) << 24));
    }
}
