package app.chart.data;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

/**
 * A popup menu row: an optional icon, the text and an optional icon at the right end. A row made
 * to hold a right icon keeps room for it from the start.
 */
public class HeaderLayout extends LinearLayout {

    public final ImageView iconView;
    public final TextView textView;
    private final ImageView rightIconView;

    public HeaderLayout(Context context, boolean withRightIcon, BanInfo resourcesProvider) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(LayoutHelper.dp(48));
        setPadding(LayoutHelper.dp(18), 0, LayoutHelper.dp(18), 0);
        int color = ColorUtil.getColor(ColorUtil.keyTitleText, resourcesProvider);
        iconView = new ImageView(context);
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        iconView.setVisibility(GONE);
        addView(iconView, LayoutHelper.createLinear(24, 24, Gravity.CENTER_VERTICAL, 0, 0, 16, 0));
        textView = new TextView(context);
        textView.setTextColor(color);
        textView.setTextSize(16);
        textView.setSingleLine(true);
        addView(textView, LayoutHelper.createLinear(0, LayoutParams.WRAP_CONTENT, 1f, Gravity.CENTER_VERTICAL, 0, 0, 0, 0));
        rightIconView = new ImageView(context);
        rightIconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        rightIconView.setVisibility(withRightIcon ? INVISIBLE : GONE);
        addView(rightIconView, LayoutHelper.createLinear(24, 24, Gravity.CENTER_VERTICAL, 8, 0, 0, 0));
    }

    /** Sets the row's text and icon (0 for none). */
    public void setTextAndIcon(CharSequence text, int icon) {
        textView.setText(text);
        if (icon != 0) {
            iconView.setImageResource(icon);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    /** Shows the icon at the right end; 0 hides it but keeps its room. */
    public void setRightIcon(int icon) {
        rightIconView.setImageResource(icon);
        rightIconView.setVisibility(icon != 0 ? VISIBLE : INVISIBLE);
    }

    /** Shows the given label as the row's text. */
    public void invoke(CharSequence label) {
        textView.setText(label);
    }
}
