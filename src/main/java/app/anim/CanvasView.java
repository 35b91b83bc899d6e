/*
 * Draws the recorder's overlay over the whole view, beneath the base drawing, but only once the
 * image receiver holds a bitmap.
 */
package app.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import org.telegram.ui.Components.ValueSource;

public final class CanvasView extends ValueSource {
    public final CameraRecorder recorder;

    public CanvasView(CameraRecorder cameraRecorder, Context context) {
        super(context);
        this.recorder = cameraRecorder;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (imageReceiver.hasBitmapImage()) {
            // The shared rect is reset to the measured bounds, for example 0,0 to 200,100 for a
            // 200 by 100 view, so its earlier contents do not matter.
            RectF rectF = Tools.Dispatcher.groupRect;
            rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
            this.recorder.drawOverlay(1.0f, canvas, rectF, true);
        }
        // The base drawing runs after the overlay, so it lands on top of it.
        super.onDraw(canvas);
    }
}
