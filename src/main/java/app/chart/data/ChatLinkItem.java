/*
 * Draws one line of text, vertically centred at the left padding, with the label fraction scaling
 * both the text's paint alpha and the whole view's alpha. Callers set label and then call refresh.
 */
package app.chart.data;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A chat link row whose label shows at the label fraction (0 hidden, 1 shown). */
public class ChatLinkItem extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    public float label;

    public ChatLinkItem(Context context, String text) {
        super(context);
        this.text = text;
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
    }

    public void refresh() {
        // The view's alpha runs from 0.5 at label 0 to 1 at label 1, so a hidden label leaves the
        // row half visible; label 0.5 gives 0.75.
        setAlpha(0.5f + label / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setAlpha((int) (255 * label));
        canvas.drawText(text, getPaddingLeft(), getHeight() / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
    }
}
