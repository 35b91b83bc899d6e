package api;

import android.view.ViewGroup;

/** Runs after a hint pulse: mode 1 takes the hint off the sheet, any other plays the next pulse. */
public final class CanvasCallback implements Runnable {
    public final CanvasView canvas;
    public final int mode;

    public CanvasCallback(CanvasView canvas, int mode) {
        this.canvas = canvas;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode != 1) {
            canvas.battle(canvas.user);
        } else if (canvas.getParent() instanceof ViewGroup) {
            ((ViewGroup) canvas.getParent()).removeView(canvas);
        }
    }
}
