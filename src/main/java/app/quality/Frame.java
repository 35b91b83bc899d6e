package app.quality;

import android.app.Activity;

/** A piece of a screen bound to the activity that shows it. */
public class Frame {
    final Activity activity;

    public Frame(Activity activity) {
        this.activity = activity;
    }

    /** The activity showing this piece. */
    public final Activity companions() {
        return activity;
    }
}
