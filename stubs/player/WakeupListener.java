// Stands in for exoplayer's Renderer.WakeupListener: lets a renderer wake the playback loop.
package player;

public final class WakeupListener {
    public final PlaybackLoop owner;

    public WakeupListener(PlaybackLoop owner) {
        this.owner = owner;
    }
}
