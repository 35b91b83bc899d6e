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
}
