/*
 * Subclasses supply the three abstract hooks, and this object listens to the player itself, so its
 * events arrive in onPrepared and onInfo. The player and the surface may come in either order:
 * attach applies a surface that is already stored, and setSurface passes a later one to a player
 * that is already attached. The surface and player fields are shared by both paths, and whichever
 * arrives second links them.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

/**
 * The screen side of a video player: hands the player the surface of a SurfaceView or a
 * TextureView, and turns the player's events into playback states (2 buffering, 3 ready) and the
 * first-frame call. A prepared player starts by itself unless the view is locked.
 */
public abstract class BaseScroller implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener {
    public MediaPlayer player;
    public Surface surface;
    public boolean firstFrameRendered;
    /** True until playback starts. */
    public boolean paused = true;

    /**
     * Gets 2 from attach and from the start of buffering, and 3 from onPrepared and from the end
     * of buffering.
     */
    public abstract void onScrollStateChanged(int state);

    public abstract void onReady();

    public abstract boolean isLocked();

    /** Takes a player whose data source is set and prepares it; state 2 until it is ready. */
    public void attach(MediaPlayer mediaPlayer) {
        player = mediaPlayer;
        // The flags are reset for each new player, so a player reused after an earlier one starts
        // out unrendered and paused.
        firstFrameRendered = false;
        paused = true;
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnInfoListener(this);
        // A surface created before attach is handed over here; if none exists yet, setSurface
        // passes it on when it arrives.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        // State 2 is reported before preparation starts, so the 3 from onPrepared always replaces
        // it.
        onScrollStateChanged(2);
        mediaPlayer.prepareAsync();
    }

    public void initSurface(SurfaceView view) {
        view.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The player only drops its SurfaceView surface; the holder keeps ownership of it,
                // so it is not released here.
                setSurface(null);
            }
        });
    }

    public void initTexture(TextureView view) {
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                setSurface(new Surface(texture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // This Surface was built from the texture in onSurfaceTextureAvailable. It is
                // detached from the player first and released after that, and returning true lets
                // the view release the texture.
                Surface old = surface;
                setSurface(null);
                if (old != null) {
                    old.release();
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    /**
     * Without a player the surface is only stored, for attach to use later.
     */
    private void setSurface(Surface newSurface) {
        surface = newSurface;
        if (player != null) {
            player.setSurface(newSurface);
        }
    }

    /**
     * Needs a player set by attach.
     */
    public void startPlayback() {
        paused = false;
        player.start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        onScrollStateChanged(3);
        if (!isLocked()) {
            startPlayback();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            onScrollStateChanged(2);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            onScrollStateChanged(3);
        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            onReady();
        }
        // Returning false reports the event as not handled.
        return false;
    }
}
