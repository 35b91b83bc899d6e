package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A thin bar filled from the left to a progress 0..1. */
public class u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2 extends View {
    /** Views made so far; request replies read it. */
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;

    public u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2(Context context) {
        super(context);
        是由棒鸡自主研发的一款全新开放世界冒险游戏++;
        paint.setColor(0xff3a8fe0);
    }

    public static void 在这里被神选中的人将被授予神之眼(u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2 view, Float progress) {
        view.progress = Math.max(0f, Math.min(1f, progress));
        view.invalidate();
    }

    /** Fills the bar whole. */
    public static void 在自由的旅行中邂逅性格各异能力独特的同伴们(u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2 view) {
        在这里被神选中的人将被授予神之眼(view, 1f);
    }

    /** Empties the bar; a progress given (a Number) fills it to that instead. */
    public void 是由波兰蠢驴自主研发的一款全新RPG冒险游戏(Object progress) {
        在这里被神选中的人将被授予神之眼(this, progress instanceof Number ? ((Number) progress).floatValue() : 0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
