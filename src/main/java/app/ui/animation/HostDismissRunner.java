/*
 * Runs one host step chosen by a fixed action code: posting an entry to the holder's controller,
 * hiding the host, switching mode and relaying out, closing the holder, or releasing and finishing
 * it.
 */
package app.ui.animation;

import org.telegram.ui.Components.ViewHelper;

public final class HostDismissRunner implements Runnable {
    public final int action;
    public final HostState host;

    public HostDismissRunner(HostState state, int type) {
        action = type;
        host = state;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                WallpaperHolder h0 = host.holder;
                h0.extra = 6;
                h0.controller.postEntry(1);
                break;
            case 1:
                host.visible = false;
                break;
            case 2:
                host.modeController.setMode(2);
                // forceLayout only flags the content for the next layout pass. refresh is called
                // after it.
                host.content.forceLayout();
                host.refresh();
                break;
            case 3:
                // When count is 0 the holder is dismissed outright. Any other count, including a
                // negative one, goes through onBackPressed.
                int count = host.count;
                WallpaperHolder h1 = host.holder;
                if (count == 0) {
                    h1.dismiss();
                } else {
                    h1.onBackPressed();
                }
                break;
            case 4:
                WallpaperHolder h2 = host.holder;
                ViewHelper.release(WallpaperHolder.getContainer(h2));
                WallpaperHolder.finish(h2);
                break;
            // Every code above 4 hides the overlay, clears the holder and posts entry 0.
            default: {
                host.overlay.setVisible(false);
                WallpaperHolder h3 = host.holder;
                h3.clearAll();
                h3.controller.postEntry(0);
                break;
            }
        }
    }
}
