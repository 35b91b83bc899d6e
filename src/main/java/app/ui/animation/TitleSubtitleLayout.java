/*
 * Stacks a title text view above a subtitle, each coloured by looking its key up against the given
 * info, and keeps both as public fields so callers can set the text after construction.
 */
package app.ui.animation;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import org.telegram.ui.Components.LayoutHelper;

public final class TitleSubtitleLayout extends LinearLayout {
    public final TextView subtitleView;
    public final TextView titleView;

    public TitleSubtitleLayout(Context context, BanInfo info) {
        super(context);
        // Orientation 1 is LinearLayout.VERTICAL, so views stack in the order they are added.
        setOrientation(1);
        TextView textView = new TextView(context);
        this.titleView = textView;
        textView.setTextColor(ColorUtil.getColor(ColorUtil.keyTitleText, info));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size scales with screen density.
        textView.setTextSize(1, 20.0f);
        textView.setTypeface(Dispatcher.getTypeface("fonts/rmedium.ttf"));
        addView(textView, LayoutHelper.createLinear(-1, -2, 55, 27, 16, 27, 0));
        TextView textView2 = new TextView(context);
        this.subtitleView = textView2;
        textView2.setTextColor(ColorUtil.getColor(ColorUtil.keySubtitleText, info));
        textView2.setTextSize(1, 14.0f);
        addView(textView2, LayoutHelper.createLinear(-1, -2, 55, 27, 5, 27, 13));
    }
}
