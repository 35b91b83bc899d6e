/*
 * Runs one of two actions on the target sheet's canvas, chosen by the code in what.
 */
package api;

final public class GameRunnable implements Runnable {
    public final int what;
    public final TaskHost target;

    public GameRunnable(TaskHost target, int what) {
        this.what = what;
        this.target = target;
    }

    @Override
    public final void run() {
        int what = this.what;
        TaskHost target = this.target;

        // Codes 0 and 1 act the same and skip a missing canvas.
        switch (what) {
            case 0:
                CanvasView canvas0 = target.sheet.canvas;
                if (canvas0 != null) {
                    canvas0.battle(canvas0.user);
                }
                return;
            case 1:
                CanvasView canvas = target.sheet.canvas;
                if (canvas != null) {
                    canvas.battle(canvas.user);
                }
                return;
            default:
                // Any other code, such as 2, expects a canvas to be set, passes battle a
                // CanvasCallback, then clears sheet.canvas, so later codes 0 and 1 find none and
                // do nothing.
                ScrollContainer frame = target.sheet;
                CanvasView canvas2 = frame.canvas;

                canvas2.battle(new CanvasCallback(canvas2, 1));
                frame.canvas = null;
        }
    }
}
