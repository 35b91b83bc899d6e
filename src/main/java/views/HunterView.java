/*
 * Draws a filled circle in one colour, with an optional larger translucent circle of the same
 * colour behind it as a halo. The default size is a 96 dp square. The copy constructor takes
 * colour and halo state from another entity and places the copy by translation.
 */
package views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.telegram.ui.Components.sj;

import app.ui.animation.Controller;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A round shape entity of one colour; with its light on it draws a soft halo around the shape. */
public class HunterView extends ViewState {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean lightVisible;
    public Controller controller;

    public HunterView(Context context, int color) {
        super(context);
        paint.setColor(color);
        lightPaint.setColor(color);
        // setAlpha after setColor keeps the colour's RGB but replaces its alpha with 80 of 255, so
        // the halo is faint.
        lightPaint.setAlpha(80);
    }

    /** A copy of source's colour and light, placed where at says. */
    public HunterView(Context context, HunterView source, sj at) {
        this(context, source.paint.getColor());
        lightVisible = source.lightVisible;
        setTranslationX(at.x);
        setTranslationY(at.y);
    }

    public void setLightVisible(boolean visible) {
        if (lightVisible != visible) {
            lightVisible = visible;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int size = Dispatcher.dp(96);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius leaves a 12 dp margin inside the smaller half-side, and the halo adds 10 dp
        // back, staying 2 dp inside the view; in a 96 dp square r is 36 dp and the halo 46 dp.
        final float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - Dispatcher.dp(12);
        if (lightVisible) {
            canvas.drawCircle(cx, cy, r + Dispatcher.dp(10), lightPaint);
        }
        canvas.drawCircle(cx, cy, r, paint);
        super.onDraw(canvas);
    }
}
