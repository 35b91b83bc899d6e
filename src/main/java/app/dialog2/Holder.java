package app.dialog2;

import android.view.View;

/** Holds the view a list row shows; rows reach their list's shared drawing state through it. */
public class Holder {
    public final View content;

    public Holder(View content) {
        this.content = content;
    }
}
