// Stands in for exoplayer's MediaCodecAudioRenderer: the state its audio sink listener changes.
package audio;

import player.WakeupListener;

public class AudioRenderer {
    public final EventDispatcher eventDispatcher;
    public WakeupListener wakeupListener;
    /** Set when the sink reports a position jump; the renderer then takes the sink's position as is. */
    public boolean positionDiscontinuity;

    public AudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
