/*
 * Builds a vertical stack of a title line, a subtitle line and a FixedResultFunction row, with
 * text colours taken from the given BanInfo style. bind fills these views from an
 * AnimationUpdateDispatcher and ignores its index.
 */
package app.game.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class CharsetConfigurer extends LinearLayout {
  public final TextView titleView;
  public final TextView subtitleView;
  public final FixedResultFunction label;

  public CharsetConfigurer(Context context, BanInfo style) {
    super(context);
    setOrientation(VERTICAL);
    setPadding(Dispatcher.sumWithOffset(6.0f), 0, Dispatcher.sumWithOffset(6.0f), 0);

    titleView = new TextView(context);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
    titleView.setTypeface(Dispatcher.loadFont("fonts/rmedium.ttf"));
    titleView.setTextColor(ColorUtil.getColor(ColorUtil.themeColor, style));
    // LayoutHelper margins are left, top, right, bottom; the text is inset 16 on each side, inside
    // the 6 padding.
    addView(titleView, LayoutHelper.createLinear(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.0f, Gravity.NO_GRAVITY, 16, 0, 16, 0));

    subtitleView = new TextView(context);
    subtitleView.setTextColor(ColorUtil.getColor(ColorUtil.textColor, style));
    subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
    addView(subtitleView, LayoutHelper.createLinear(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.0f, Gravity.NO_GRAVITY, 16, 1, 16, 0));

    label = new FixedResultFunction(context, 0, 20, style);
    // Zero side margins let this row span the full padded width, unlike the inset text above it.
    addView(label, LayoutHelper.createLinear(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.0f, Gravity.NO_GRAVITY, 0, 8, 0, 21));
  }

	public final void bind(AnimationUpdateDispatcher animation) {
    titleView.setText(animation.title);
    subtitleView.setText(animation.subtitle);
    
    FixedResultFunction label = this.label;
		// "%d" formats with the default locale, so the digits may be localized; end goes to
		// valueView and start to hintView.
		label.valueView.setText(String.format("%d", animation.end));
		label.hintView.setText(String.format("%d", animation.start));
	}
}
