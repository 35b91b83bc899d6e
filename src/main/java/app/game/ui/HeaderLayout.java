/*
 * Builds a centred white 15 dp title that spans the row's width less side margins and wraps its
 * height. Padding and margins come from Dispatcher.sumWithOffset, at 10 for padding, 20 at the
 * sides and 6 above and below.
 */
package app.game.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A row with a padded title (contentView) centred in it; subclasses draw its background. */
public class HeaderLayout extends FrameLayout {
    public final TextView contentView;

    public HeaderLayout(Context context) {
        super(context);
        // Lets subclasses' onDraw run; a FrameLayout skips drawing otherwise.
        setWillNotDraw(false);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        contentView.setTextColor(0xffffffff);
        contentView.setGravity(Gravity.CENTER);
        int pad = Dispatcher.sumWithOffset(10.0F);
        contentView.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        lp.leftMargin = lp.rightMargin = Dispatcher.sumWithOffset(20.0F);
        lp.topMargin = lp.bottomMargin = Dispatcher.sumWithOffset(6.0F);
        addView(contentView, lp);
    }
}
