/*
 * Closes a WallpaperHolder when posted, choosing the close path by a fixed action code.
 */
package app.ui.animation;

public final class DismissRunner implements Runnable {
    public final int action;
    public final WallpaperHolder holder;

    public DismissRunner(WallpaperHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int i = this.action;
        WallpaperHolder wallpaperHolder = this.holder;
        // Only action 1 goes through onBackPressed. Codes 0, 2 and 3, and every other value, call
        // dismiss directly.
        switch (i) {
            case 0:
                wallpaperHolder.dismiss();
                return;
            case 1:
                wallpaperHolder.onBackPressed();
                return;
            case 2:
                wallpaperHolder.dismiss();
                return;
            case 3:
                wallpaperHolder.dismiss();
                return;
            default:
                wallpaperHolder.dismiss();
                return;
        }
    }
}
