/*
 * Draws two round-capped white lines around the view's center. Their endpoints move between two
 * sets of offsets as progress changes. Callers animate the shape by changing progress. The stroke
 * width passes through Dispatcher.sumWithOffset, while the endpoint offsets are raw values added
 * to the center.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.chart.data.ErrorReportTask;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class GestureHelper extends View {
    /**
     * Read only in onDraw, and nothing here invalidates the view, so a new value shows only when
     * the view is next drawn.
     */
    public float progress;
    public final Paint paint = new Paint ( Paint.ANTI_ALIAS_FLAG );

    public GestureHelper ( final Activity context ) {
        super ( context );
        // -0x1 is 0xFFFFFFFF, opaque white.
        paint.setColor ( -0x1 );
        paint.setStyle ( Paint.Style.STROKE );
        paint.setStrokeCap ( Paint.Cap.ROUND );
        paint.setStrokeWidth ( Dispatcher.sumWithOffset ( 2.0f ) );
    }

    @Override
    public final void onDraw ( final Canvas canvas ) {
        super.onDraw ( canvas );
        // Float division keeps half pixels, so a width of 25 gives a center of 12.5.
        final float centerX = getWidth() / 2f;
        final float centerY = getHeight() / 2f;
        // Each endpoint moves between two offsets from the center as progress changes.
        float x1 = centerX + ErrorReportTask.lerp ( progress, -0.3000002f, -6.7f );
        float y1 = centerY + ErrorReportTask.lerp ( progress, -0.71f, 0.71f );
        float x2 = centerX + ErrorReportTask.lerp ( progress, 9.45f, -2.45f );
        float y2 = centerY + ErrorReportTask.lerp ( progress, -4.79f, 4.79f );
        canvas.drawLine ( x1, y1, x2, y2, paint );
        // The second line reuses the same variables after the first line has already been drawn.
        x1 = centerX + ErrorReportTask.lerp ( progress, 2.45f, -2.45f );
        y1 = centerY + ErrorReportTask.lerp ( progress, 2.21f, 4.79f );
        x2 = centerX + ErrorReportTask.lerp ( progress, -6.59f, 6.59f );
        y2 = centerY + ErrorReportTask.lerp ( progress, -2.73f, -4.27f );
        canvas.drawLine ( x1, y1, x2, y2, paint );
    }
}
