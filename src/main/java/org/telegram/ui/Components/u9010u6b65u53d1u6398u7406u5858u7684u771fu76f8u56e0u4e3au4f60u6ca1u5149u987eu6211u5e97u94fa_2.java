package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A thin bar filled from the left to a progress 0..1. */
public class u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2 extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;

    public u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2(Context context) {
        super(context);
        paint.setColor(0xff3a8fe0);
    }

    public static void 在这里被神选中的人将被授予神之眼(u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2 view, Float progress) {
        view.progress = Math.max(0f, Math.min(1f, progress));
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
