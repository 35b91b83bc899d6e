package app.ui.animation;

/**
 * What a video timeline shows: the video's length, the playing position, the buffered part and
 * the kept part between the left and right trim marks, each progress running 0 to 1. changed is
 * set by whoever edits them and cleared when the timeline has taken them in.
 */
public class GradientParams {
    public long duration;
    public float progress;
    public float bufferedProgress;
    public float leftProgress;
    public float rightProgress = 1f;
    public boolean changed;
    /** For a story being published: whether it can be sent, the error its sending got, and its file. */
    public boolean enabled;
    public org.telegram.tgnet.TLRPC.TL_error error;
    public java.io.File file;
    /** The frame shown for it, and the sticker documents offered with it from index on. */
    public android.graphics.Bitmap image;
    public int index;
    public java.util.ArrayList<tl.Doc> list = new java.util.ArrayList<>();

    /** The story's media file is ready; it may be sent once it exists. */
    public void setFile(java.io.File value) {
        file = value;
        changed = true;
    }
}
