package app.util;

import android.graphics.Canvas;

/** Changes a canvas (clip, transform) before something is drawn on it. */
public interface CanvasConsumer {
    void accept(Canvas canvas);
}
