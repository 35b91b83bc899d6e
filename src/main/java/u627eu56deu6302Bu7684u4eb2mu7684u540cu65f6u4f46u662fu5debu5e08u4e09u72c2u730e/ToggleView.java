/*
 * Paints a white trapezoid only while the public visible flag is true. Assigning that field
 * triggers nothing, so a caller must request a redraw itself.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A weight slider track: drawn as a tapering bar while visible, nothing otherwise. */
public class ToggleView extends View {
    public boolean visible;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ToggleView(Context context) {
        super(context);
        paint.setColor(0xffffffff);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!visible) {
            return;
        }
        float w = getWidth(), h = getHeight();
        android.graphics.Path path = new android.graphics.Path();
        // The top edge spans 35% to 65% of the width and the bottom edge 45% to 55%; for w = 40,
        // that is 14..26 at the top and 18..22 at the bottom.
        path.moveTo(w * 0.35f, 0);
        path.lineTo(w * 0.65f, 0);
        path.lineTo(w * 0.55f, h);
        path.lineTo(w * 0.45f, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
