package app.quest;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A screen part with a tinted overlay that fades in and out; length is the shadow under it,
 * refreshed when a fade ends.
 */
public class TintedDrawable extends FrameLayout {
    public final View overlayView;
    public ShadowPart length;

    public TintedDrawable(Context context, int tint) {
        super(context);
        overlayView = new View(context);
        overlayView.setBackgroundColor(tint);
        overlayView.setVisibility(GONE);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
