package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.chart.data.Marker;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class CrossView extends View {

    public float progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrossView(final Activity activity) {
        super(activity);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(Dispatcher.dp(2.0F));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // progress blends between two endpoint sets around the centre: one forms an X reaching
        // ±5.33 on both axes, the other a left-pointing chevron split at its tip. Offsets are raw
        // pixels, not passed through Dispatcher.dp.
        canvas.drawLine(getWidth() / 2F + Marker.lerp(progress, 1.3299999f, -5.33f), getHeight() / 2F + Marker.lerp(progress, -5.33f, 5.33f), getWidth() / 2F + Marker.lerp(progress, -2.33f, 5.33f), getHeight() / 2F + Marker.lerp(progress, -1.6700001f, -5.33f), paint);
        canvas.drawLine(getWidth() / 2F + Marker.lerp(progress, -2.33f, 5.33f), getHeight() / 2F + Marker.lerp(progress, 1.6700001f, 5.33f), getWidth() / 2F + Marker.lerp(progress, 1.3299999f, -5.33f), getHeight() / 2F + Marker.lerp(progress, 5.33f, -5.33f), paint);
    }
}
