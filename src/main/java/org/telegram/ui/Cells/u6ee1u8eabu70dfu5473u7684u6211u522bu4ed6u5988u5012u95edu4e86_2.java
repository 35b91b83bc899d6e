/*
 * A fixed 50dp row made of an icon and a single-line title, both coloured from the given theme
 * provider. The icon gets the subtitle colour through a colour filter, and the title gets the
 * title colour. Both views are public, so callers set the image and the text themselves.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

/** A 50dp row: a 24dp icon at the start and a one-line title after it, in the theme's colours. */
public class u6ee1u8eabu70dfu5473u7684u6211u522bu4ed6u5988u5012u95edu4e86_2 extends FrameLayout {

    public final ImageView imageView;
    public final TextView textView;

    public u6ee1u8eabu70dfu5473u7684u6211u522bu4ed6u5988u5012u95edu4e86_2(Context context, BanInfo resourcesProvider) {
        super(context);
        imageView = new ImageView(context);
        // CENTER leaves the drawable unscaled inside the 24dp box. The colour filter then
        // recolours it to the subtitle colour.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setColorFilter(ColorUtil.getColor(ColorUtil.keySubtitleText, resourcesProvider));
        addView(imageView, LayoutHelper.createFrame(24, 24, Gravity.START | Gravity.CENTER_VERTICAL, 21, 0, 21, 0));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setSingleLine(true);
        textView.setTextColor(ColorUtil.getColor(ColorUtil.keyTitleText, resourcesProvider));
        // The 72dp start is the 21dp margin plus the 24dp icon plus a 27dp gap, so the title
        // clears the icon.
        addView(textView, LayoutHelper.createFrame(LayoutHelper.MATCH_PARENT, LayoutHelper.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL, 72, 0, 21, 0));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height are both EXACTLY, so the row is always the parent's width by 50dp.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(LayoutHelper.dp(50), MeasureSpec.EXACTLY));
    }
}
