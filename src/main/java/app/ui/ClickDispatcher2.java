package app.ui;

import org.telegram.ui.Components.VideoPlayer;

/** Holds a clip preview's player and its playback position; PlaybackRunnable drives it. */
public final class ClickDispatcher2 {
    public VideoPlayer videoPlayer;
    /** Played part of the clip, 0..1. */
    public float progress;
    public long currentPosition;
    /** Pending start of the player, cleared once it has run or is no longer wanted. */
    public Runnable initRunnable;

    public ClickDispatcher2() {
        videoPlayer = new VideoPlayer();
    }

    /** Frees the player and drops the pending start. */
    public static void release(ClickDispatcher2 host) {
        if (host.videoPlayer != null) {
            host.videoPlayer.release();
            host.videoPlayer = null;
        }
        host.initRunnable = null;
        host.progress = 0f;
        host.currentPosition = 0L;
    }
}
