package viewer;

/** A step run later on a viewer screen; kind 22 shows it once its entry is set. */
public final class ScreenAction implements Runnable {
    public final ViewerScreen screen;
    public final int kind;

    public ScreenAction(ViewerScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 22 && screen.currentEntry != null) {
            screen.show();
        }
    }
}
