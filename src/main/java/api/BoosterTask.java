/*
 * Runs one of two actions on a Booster, chosen by mode, then calls the optional callback. Mode 0
 * resets the booster. Any other mode marks it dirty, wraps the ByteBuffer picked for its current
 * path in a PackedBuffer stored as its mode, and then calls select(false).
 */
package api;

import android.graphics.RectF;

import java.nio.ByteBuffer;

import app.buffer.PackedBuffer;
import app.proto.LocationShareFragment;

public final class BoosterTask implements Runnable {
    public final int mode; // 0 = reset, anything else = rebuild from the picked buffer
    public final Booster booster;
    public final Runnable callback;

    public BoosterTask(Booster booster, BoosterCallback callback, int mode) {
        this.mode = mode;
        this.booster = booster;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Runnable callback = this.callback;
        Booster booster = this.booster;

        switch(this.mode) {
            case 0:
                booster.reset();
                if (callback != null) {
                    callback.run();
                }

                return;
            default:
                booster.dirty = true;
                // The holder that pick returns must carry a ByteBuffer in its booster field here,
                // or this cast throws ClassCastException.
                ByteBuffer buffer = (ByteBuffer) booster.pick(booster.getPath(), true, false, false).booster;
                RectF path = booster.getPath();
                // value is not used
                LocationShareFragment fragment = ((FragmentHolder) booster.view.fragment).callback;
                booster.mode = new PackedBuffer(buffer, 0, path);
                booster.select(false);
                if (callback != null) {
                    callback.run();
                }
        }
    }
}
