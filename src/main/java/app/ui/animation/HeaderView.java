package app.ui.animation;

import android.content.Context;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/**
 * The search header of a picker page: one single-line field on the page's background. Touching
 * the field brings the keyboard, leaving it takes the keyboard away.
 */
public class HeaderView extends FrameLayout {
    public final FocusAwareEditText view;

    public HeaderView(Context context, BanInfo resourcesProvider) {
        super(context);
        setBackgroundColor(ColorUtil.getColor(ColorUtil.DEFAULT_COLOR, resourcesProvider));
        view = new FocusAwareEditText(this, context);
        view.setSingleLine(true);
        view.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        view.setTextColor(ColorUtil.getColor(ColorUtil.TEXT_COLOR_KEY, resourcesProvider));
        view.setHintTextColor(ColorUtil.getColor(ColorUtil.textColor, resourcesProvider));
        addView(view, LayoutHelper.createFrame(-1, 40.0f, Gravity.TOP, 16.0f, 8.0f, 16.0f, 8.0f));
    }
}
