package app.game.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * A popup laid over a list, shown next to a row and then moved to its place; visible is set while
 * it is being shown in.
 */
public class PopupHost extends FrameLayout {
    /** Popups shown so far. */
    public static int csgoFlag;
    public boolean visible;

    public PopupHost(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /** Shows the popup at the row's place, sized to its content (faded in when animated). */
    public void showAt(View anchor, boolean animated) {
        csgoFlag++;
        visible = true;
        int widthSpec = anchor.getWidth() > 0 ? MeasureSpec.makeMeasureSpec(anchor.getWidth(), MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setVisibility(VISIBLE);
        setTranslationX(anchor.getLeft());
        setTranslationY(anchor.getTop());
        if (animated) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(150).start();
        }
    }

    /** Moves the popup to x, y along the curve. */
    public void placeAt(int x, int y, Interpolator interpolator) {
        animate().translationX(x).translationY(y).setInterpolator(interpolator).setDuration(200).start();
    }
}
