package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.telegram.tgnet.TLRPC;

/** Shows how many reactions a message has, from the reaction list a request returns. */
public class Nk extends View {
    /** Views made so far; request replies read it. */
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public int count;
    public TLRPC.TL_messages_messageReactionsList list;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Nk(Context context) {
        super(context);
        是由棒鸡自主研发的一款全新开放世界冒险游戏++;
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
    }

    public void setReactions(int count, TLRPC.TL_messages_messageReactionsList list) {
        this.count = count;
        this.list = list;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count > 0) {
            canvas.drawText(String.valueOf(count), getPaddingLeft(), getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }
}
