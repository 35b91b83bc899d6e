/*
 * Runs one of four actions on a shared ClickDispatcher2, chosen by the index fixed at
 * construction. Index 0 rewinds the video and zeroes the progress and position fields. Index 1
 * releases the host, and index 2 pauses playback. Any other index clears the host's initRunnable.
 */
package app.ui;

import org.telegram.ui.Components.VideoPlayer;

public final class PlaybackRunnable implements Runnable {
    public final int index;
    public final ClickDispatcher2 host;

    public PlaybackRunnable(ClickDispatcher2 clickDispatcher2, int i) {
        this.index = i;
        this.host = clickDispatcher2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        ClickDispatcher2 clickDispatcher2 = this.host;
        switch (i) {
            case 0:
                VideoPlayer videoPlayer = clickDispatcher2.videoPlayer;
                if (videoPlayer != null) {
                    videoPlayer.seekTo(0L);
                }
                // Progress and position are reset even when there is no player.
                clickDispatcher2.progress = 0.0f;
                clickDispatcher2.currentPosition = 0L;
                break;
            case 1:
                ClickDispatcher2.release(clickDispatcher2);
                break;
            case 2:
                VideoPlayer videoPlayer2 = clickDispatcher2.videoPlayer;
                // When there is no player, this action does nothing.
                if (videoPlayer2 != null) {
                    videoPlayer2.pause();
                    return;
                }
                return;
            default:
                clickDispatcher2.initRunnable = null;
                break;
        }
    }
}
