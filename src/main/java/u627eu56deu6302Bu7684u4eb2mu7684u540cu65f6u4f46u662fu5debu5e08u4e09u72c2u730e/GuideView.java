/*
 * Draws a semi-transparent white grid that splits the view into thirds, sized from the view's
 * current width and height on every draw. Its only state is the public paint, which callers can
 * restyle.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Crop guide over the canvas: lines splitting it in thirds each way.
 */
public class GuideView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideView(Context context) {
        super(context);
        paint.setColor(0x66FFFFFF);
        paint.setStrokeWidth(Dispatcher.dp(1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float w = getWidth(), h = getHeight();
        // Runs for i = 1 and 2, giving two vertical and two horizontal lines; for a 300-pixel
        // width, the vertical lines fall at x = 100 and 200.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(w * i / 3f, 0, w * i / 3f, h, paint);
            canvas.drawLine(0, h * i / 3f, w, h * i / 3f, paint);
        }
    }
}
