/*
 * Each preparePlayer drops the previous player and starts an asynchronous prepare. Seeks and
 * pauses issued before onPrepared are stored and applied there, and release clears them.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import org.telegram.messenger.FileLog;

/** Plays one video or audio clip through MediaPlayer; commands before it is prepared are kept for then. */
public class VideoPlayer implements MediaPlayer.OnPreparedListener {

    protected MediaPlayer player;
    protected boolean prepared;
    /**
     * -1 means no seek is waiting.
     */
    protected long pendingSeek = -1;
    protected boolean pendingPause;

    /** Loads the clip and starts playing it once prepared. */
    public void preparePlayer(Uri uri, Context context) {
        // Releasing first also resets the pending seek and pause, so those calls must come after
        // this one to take effect.
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        try {
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (Exception e) {
            FileLog.e(e);
            release();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (pendingSeek >= 0) {
            mp.seekTo((int) pendingSeek);
            pendingSeek = -1;
        }
        // A pause asked for before preparation keeps the clip from starting.
        if (!pendingPause) {
            mp.start();
        }
    }

    public void seekTo(long positionMs) {
        if (prepared) {
            player.seekTo((int) positionMs);
        } else {
            pendingSeek = positionMs;
        }
    }

    public void pause() {
        // Set only while unprepared; once prepared, the pause acts directly and any waiting flag
        // is cleared.
        pendingPause = !prepared;
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    /** Sets the playback volume, 0 to 1, on both channels. */
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        pendingSeek = -1;
        pendingPause = false;
    }
}
