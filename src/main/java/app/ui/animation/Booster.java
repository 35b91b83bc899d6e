package app.ui.animation;

import android.view.View;

/**
 * Shows which cell of a picker page is held: the held cell is drawn a little larger, and any
 * earlier one goes back to its size. null lets go of it.
 */
public final class Booster {
    public static final float SCALE = 1.1f;

    public final HeaderLayout layout;
    public View target;
    /** A search waits for its page of results; a page arriving when none waits is dropped. */
    public boolean pending;
    /** The results the page shows and the sheet they are for. */
    public final ValueInteractor header;
    /** The offset that asks for the next page of results (null: no more). */
    public String anchor;

    public Booster(HeaderLayout layout) {
        this.layout = layout;
        header = new ValueInteractor(layout.host, layout.entries, layout.content);
    }

    /** The results were replaced: the page lays them out again from the top. */
    public void reset() {
        layout.content.refresh();
        layout.content.scrollTo(0, 0);
    }

    /** count results were added at start: the page lays them out. */
    public void sync(int start, int count) {
        if (count > 0) {
            layout.content.refresh();
        }
    }

    public void setTarget(View view) {
        if (target == view) {
            return;
        }
        if (target != null) {
            target.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
        }
        target = view;
        if (view != null) {
            view.animate().scaleX(SCALE).scaleY(SCALE).setDuration(150).start();
        }
    }
}
