package app.ui.animation;

import android.content.Context;
import android.view.View;

/** One item placed on a story being edited (a sticker, a text, a location); its container removes it. */
public class ChildView extends View {
    public ChildView(Context context) {
        super(context);
    }
}
