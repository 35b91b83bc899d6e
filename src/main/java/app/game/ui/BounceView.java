package app.game.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical list of rows painted with one theme gradient (listener) that runs over the whole
 * list, plus a second gradient (label) for the rows' highlight pill.
 */
public class BounceView extends LinearLayout {
    public final PopupFadeListener listener;
    public final PopupFadeListener label;
    /** Height of the list, over which the gradient is stretched. */
    public int offset;

    public BounceView(Context context, PopupFadeListener listener, PopupFadeListener label) {
        super(context);
        setOrientation(VERTICAL);
        this.listener = listener;
        this.label = label;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        offset = getMeasuredHeight();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Each row shifts the shared gradient up by its own top.
        DrawOffset.y = child.getTop();
        return super.drawChild(canvas, child, drawingTime);
    }
}
