// Stands in for exoplayer's ExoPlayerImplInternal as a renderer's wake-up target: its playback
// handler and whether the loop may sleep until woken.
package player;

import android.os.Handler;

public class PlaybackLoop {
    public final Handler handler;
    public boolean sleepRequested;

    public PlaybackLoop(Handler handler) {
        this.handler = handler;
    }
}
