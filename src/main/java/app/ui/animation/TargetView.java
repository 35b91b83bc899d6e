package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.ViewGroup;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A short-lived bubble shown over a screen: it removes itself after a delay, and cancel() fades it
 * out early.
 */
public class TargetView extends android.view.View {
    public final CharSequence text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RemoveViewTask removeTask = new RemoveViewTask(this, 1);

    public TargetView(Context context, CharSequence text) {
        super(context);
        this.text = text;
        paint.setColor(0xe0303030);
        textPaint.setColor(0xffffffff);
        textPaint.setTextSize(Dispatcher.sumWithOffset(14.0F));
    }

    /** Adds the bubble to parent and removes it after duration ms. */
    public void show(ViewGroup parent, long duration) {
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Dispatcher.runOnUiThread(removeTask, duration);
    }

    /** Drops the timed removal and fades the bubble out, removing it at the end. */
    public void cancel() {
        Dispatcher.cancelRunOnUiThread(removeTask);
        animate().cancel();
        animate().alpha(0.0F).setDuration(150).withEndAction(removeTask).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pad = Dispatcher.sumWithOffset(12.0F);
        int w = (int) Math.ceil(textPaint.measureText(text, 0, text.length())) + pad * 2;
        int h = (int) (textPaint.getFontSpacing()) + pad * 2;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Dispatcher.sumWithOffset(8.0F);
        Dispatcher.rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRoundRect(Dispatcher.rect, r, r, paint);
        int pad = Dispatcher.sumWithOffset(12.0F);
        canvas.drawText(text, 0, text.length(), pad, pad - textPaint.ascent(), textPaint);
    }
}
