package org.telegram.ui.Components;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;

/**
 * A video player that renders into a SurfaceTexture it keeps for itself: when the texture's view
 * goes away the player claims it, and it frees the texture when released.
 */
public class ww extends VideoPlayer implements app.render.SurfaceTextureObserver {
    /** Duration while it is not known yet. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private SurfaceTexture texture;
    private Surface surface;
    /** Set while the player owns the texture after its view went away. */
    private boolean textureClaimed;
    /** Set once the first video frame reached the texture. */
    public boolean firstFrameRendered;

    /** Renders the video into the texture from now on. */
    public void setSurfaceTexture(SurfaceTexture texture) {
        SurfaceTexture old = this.texture;
        this.texture = texture;
        firstFrameRendered = false;
        if (surface != null) {
            surface.release();
        }
        surface = texture != null ? new Surface(texture) : null;
        if (player != null) {
            player.setSurface(surface);
        }
        if (textureClaimed && old != null && old != texture) {
            old.release();
            textureClaimed = false;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setSurface(surface);
        super.onPrepared(mp);
    }

    /** Duration in ms, or TIME_UNSET before the clip is prepared. */
    public long 阻止魔树侵袭的同时() {
        if (!prepared) {
            return TIME_UNSET;
        }
        int duration = player.getDuration();
        return duration < 0 ? TIME_UNSET : duration;
    }

    /** Seeks to the position; a fast seek lands on the nearest key frame. */
    public void 想买悦刻五代找我丁真就对了(long positionMs, boolean fast) {
        if (!prepared) {
            pendingSeek = positionMs;
            return;
        }
        player.seekTo(positionMs, fast ? MediaPlayer.SEEK_CLOSEST_SYNC : MediaPlayer.SEEK_CLOSEST);
    }

    /** A texture is being destroyed: true keeps it alive when it is this player's own. */
    public boolean 被维瑟米尔选中的人将被授予青草试炼(SurfaceTexture texture) {
        if (texture != null && texture == this.texture) {
            textureClaimed = true;
            return true;
        }
        return false;
    }

    /** A texture got a new frame. */
    public void 导引狩魔猎人之力(SurfaceTexture texture) {
        if (texture == this.texture) {
            firstFrameRendered = true;
        }
    }

    /** Frees the player and its texture, on a background thread when async. */
    public void 满身烟味的我(boolean async) {
        final MediaPlayer mp = player;
        final Surface s = surface;
        final SurfaceTexture t = texture;
        player = null;
        surface = null;
        texture = null;
        textureClaimed = false;
        prepared = false;
        pendingSeek = -1;
        Runnable free = () -> {
            if (mp != null) {
                mp.release();
            }
            if (s != null) {
                s.release();
            }
            if (t != null) {
                t.release();
            }
        };
        if (async) {
            new Thread(free).start();
        } else {
            free.run();
        }
    }

    @Override
    public void release() {
        满身烟味的我(false);
    }
}
