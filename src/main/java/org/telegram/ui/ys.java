/*
 * A list row that is always 56 units tall, with a 40-unit icon at its start edge. The row's
 * position within its list is held in data.
 */
package org.telegram.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A list cell showing an icon; data.yOffset is the cell's top within the list it sits in. */
public class ys extends FrameLayout {
    public final ImageView imageView;
    /**
     * The field is final, but yOffset inside it can be changed from outside.
     */
    public final Position data = new Position();

    public static final class Position {
        public float yOffset;
    }

    public ys(Context context) {
        super(context);
        // A FrameLayout skips onDraw by default; clearing this flag lets the row draw itself.
        setWillNotDraw(false);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        int size = Dispatcher.sumWithOffset(40.0F);
        // The icon is square and vertically centred at the start edge, 16 units in from it.
        LayoutParams lp = new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL);
        lp.leftMargin = Dispatcher.sumWithOffset(16.0F);
        addView(imageView, lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed through unchanged. The height is forced to exactly 56 units
        // whatever the parent asks.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Dispatcher.sumWithOffset(56.0F), MeasureSpec.EXACTLY));
    }
}
