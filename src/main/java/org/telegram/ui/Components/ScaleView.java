package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ImageView;

/** An image scaled by pinching, kept between 1x and 4x. */
public class ScaleView extends ImageView {
    public static final float MIN_SCALE = 1f, MAX_SCALE = 4f;

    public ScaleView(Context context) {
        super(context);
    }

    public static void onScale(ScaleView view, float scale) {
        float s = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        view.setScaleX(s);
        view.setScaleY(s);
    }
}
