/*
 * Stores the latest response and error passed to onReply, counts the calls, and redraws. onDraw
 * writes a field of the error in red, vertically centred, when both the error and that field are
 * non-null.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** A view that keeps the last request reply routed to it and shows its error text, if any. */
public class ReplyStatusView extends View {
    public TLObject response;
    public TLRPC.TL_error error;
    public int replies;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ReplyStatusView(Context context) {
        super(context);
        // The size is 14dp converted to pixels, so density 2 gives 28px.
        textPaint.setColor(0xffe53935);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Each call overwrites both fields, a null included, and increments replies whether or not an
     * error came.
     */
    public void onReply(TLObject response, TLRPC.TL_error error) {
        this.response = response;
        this.error = error;
        replies++;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The baseline is half the height minus (ascent + descent) / 2. With ascent -13 and
        // descent 3, that puts it 5px below the middle.
        if (error != null && error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 != null) {
            canvas.drawText(error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏, getPaddingLeft(), getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }
}
