package app.chart.data;

/** Step 0: a playing video page waits for data, so its loading sign shows; step 1: it plays on. */
public final class ScrollStep implements Runnable {
    public final VideoPlayerView view;
    public final int step;

    public ScrollStep(VideoPlayerView view, int step) {
        this.view = view;
        this.step = step;
    }

    @Override
    public void run() {
        view.page.dataSet.setLoading(step == 0);
    }
}
