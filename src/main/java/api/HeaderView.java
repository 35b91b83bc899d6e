package api;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * An oval shape drawn on the paint canvas: centre (x, y), radii radiusX and radiusY, turned by
 * angle (radians, counter-clockwise).
 */
public class HeaderView extends View {
    public float x, y, radiusX, radiusY, angle;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HeaderView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Dispatcher.dp(3));
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate((float) Math.toDegrees(-angle), x, y);
        canvas.drawOval(x - radiusX, y - radiusY, x + radiusX, y + radiusY, paint);
        canvas.restore();
    }
}
