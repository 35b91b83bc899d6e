package shop;

import android.view.View;

/** One place in a list that shows a view; the view may be swapped for another. */
public class Slot {
    public View view;

    public Slot(View view) {
        this.view = view;
    }
}
