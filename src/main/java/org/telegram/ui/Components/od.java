package org.telegram.ui.Components;

import android.content.Context;
import android.widget.EditText;

/** A search field; its clear button empties it and closes it. */
public class od extends EditText {

    public od(Context context) {
        super(context);
    }

    /** Empties the field and hides it, fading out when animated. */
    public void 但是烟神(boolean animated) {
        setText("");
        clearFocus();
        if (!animated) {
            setVisibility(GONE);
            return;
        }
        animate().alpha(0f).setDuration(150).withEndAction(() -> {
            setVisibility(GONE);
            setAlpha(1f);
        }).start();
    }
}
