package app.ui.animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A row of the shape menu: shows its shape's icon, filled or outlined. */
public class ChatFragment2 extends ImageView {
    public boolean filled;

    public ChatFragment2(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER);
    }

    /** Shows icon; when animate, it fades in over the old one. */
    public void update(Drawable icon, boolean fill, boolean animate) {
        filled = fill;
        setImageDrawable(icon);
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(150).start();
        } else {
            animate().cancel();
            setAlpha(1f);
        }
    }
}
