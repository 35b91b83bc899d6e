package app.chart.data;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

import app.media.Frame;
import app.ui.BaseScroller;

/**
 * One video page of a pager. An auto-play page renders through a SurfaceView, others through a
 * TextureView; a locked page does not start playing by itself.
 */
public class AnimatedPage {
    public final boolean autoPlay;
    public boolean locked;
    /** What is shown over the video; null when the page shows the bare video. */
    public final Frame dataSet;
    /** The page's player, once its video is opened. */
    public MediaPlayer player;

    public AnimatedPage(boolean autoPlay, Frame dataSet) {
        this.autoPlay = autoPlay;
        this.dataSet = dataSet;
    }

    /** Opens the video at uri and plays it on view. */
    public void open(Context context, Uri uri, BaseScroller view) throws IOException {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(context, uri);
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            throw e;
        }
        if (player != null) {
            player.release();
        }
        player = mediaPlayer;
        view.attach(mediaPlayer);
    }
}
