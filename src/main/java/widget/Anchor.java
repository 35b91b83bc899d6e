package widget;

import android.content.Context;
import android.view.View;

/** A bouncing frame around the one view that takes focus for its screen (a text field, say). */
public class Anchor extends BounceView {
    public final View view;

    public Anchor(Context context, View view) {
        super(context);
        this.view = view;
        addView(view);
    }
}
