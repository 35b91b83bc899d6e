package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ImageView;

/** An image that fades in (fade 0 to 1) each time a new image lands in it. */
public class FadeView extends ImageView {
    public float fade = 1f;

    public FadeView(Context context) {
        super(context);
    }

    public void setFade(float fade) {
        this.fade = fade;
        setImageAlpha((int) (255 * fade));
        invalidate();
    }
}
