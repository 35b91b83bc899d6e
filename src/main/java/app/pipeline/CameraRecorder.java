/*
 * Keeps the incoming object in game, marks flags, and passes itself to ClientSettings.resolve,
 * returning its result.
 */
package app.pipeline;

import app.base.GameWorldBase;
import app.callback.Completion;

public final class CameraRecorder extends GameWorldBase {

    public final ClientSettings settings;
    public Object game;
    public String text;
    public int flags;

    public CameraRecorder(ClientSettings settings, Completion completion) {
        super(completion);
        this.settings = settings;
    }

    @Override
    public final Object apply(Object obj) {
        this.game = obj;
        // ORing Integer.MIN_VALUE sets only the top bit and leaves the other bits of flags
        // unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.settings.resolve(null, null, null, this);
    }
}
