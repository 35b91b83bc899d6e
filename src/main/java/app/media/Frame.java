package app.media;

import android.view.View;

/**
 * What a video page shows over its video: the cover, until the first frame is on screen, and a
 * loading sign while playback waits for data.
 */
public class Frame {
    public final View cover;
    public final View loading;
    /** The video has shown its first frame. */
    public boolean ready;

    public Frame(View cover, View loading) {
        this.cover = cover;
        this.loading = loading;
    }

    /** Fades the cover out, uncovering the video. */
    public void start() {
        cover.animate().alpha(0f).setDuration(150).withEndAction(() -> cover.setVisibility(View.GONE)).start();
    }

    public void setLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
