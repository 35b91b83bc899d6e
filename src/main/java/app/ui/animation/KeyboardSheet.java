package app.ui.animation;

import android.content.Context;

import widgets.Anchor;
import widgets.HeaderHost;

/**
 * A sheet with a text input. Unless shouldLimitLines() says otherwise, edits that take the input
 * past Anchor.maxLines lines are undone.
 */
public class KeyboardSheet {

    public final Context context;

    public final Anchor anchor;

    public KeyboardSheet(Context context, Anchor anchor) {
        this.context = context;
        this.anchor = anchor;
        if (anchor != null && shouldLimitLines()) {
            anchor.editText.addTextChangedListener(new HeaderHost(anchor));
        }
    }

    public boolean shouldLimitLines() {
        return true;
    }
}
