package app.anim;

import android.view.View;

/**
 * Delayed task posted on a story view. Mode 2 ends the volume bar's showing, so it fades out on its
 * next draw; every mode redraws the target.
 */
public final class AnimHelper implements Runnable {
    public final int mode;
    public final View target;

    public AnimHelper(int mode, View target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        if (mode == 2) {
            ((VolumeBarView) target).initialized = false;
        }
        target.invalidate();
    }
}
