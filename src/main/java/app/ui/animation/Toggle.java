package app.ui.animation;

import android.content.Context;
import android.view.View;

/**
 * A story option that names a peer typed in its sheet; once the peer lookup answers it is marked
 * dirty and refresh() redraws it.
 */
public class Toggle extends View {
    public final SheetHolder sheet;
    public boolean dirty;

    public Toggle(Context context, SheetHolder sheet) {
        super(context);
        this.sheet = sheet;
    }

    /** Redraws the option if something changed since it was last drawn. */
    public void refresh() {
        if (dirty) {
            dirty = false;
            invalidate();
        }
    }
}
