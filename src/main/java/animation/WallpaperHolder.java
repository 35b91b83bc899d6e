package animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.telegram.ui.Components.gx;

import app.chart.data.ColorUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A screen of two pages in a pager (container): page 0 a list of rows (panel), page 1 the detail
 * of the row picked by a swipe on it (selectedPosition). Row 3's detail pairs names with values,
 * row 4's keys with tags.
 */
public class WallpaperHolder implements ChatLinkSource.Data {
    /** The pager of the screen's two pages, set by whoever makes it. */
    public gx container;
    public final ListPanel panel;
    public final TextView detail;
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<String> values = new ArrayList<>();
    public final ArrayList<String> keys = new ArrayList<>();
    public final ArrayList<String> tags = new ArrayList<>();
    /** The row whose detail page shows, -1 for none. */
    public int selectedPosition = -1;
    /** The row a swipe last started on, -1 for none. */
    public int lastIndex = -1;
    public final CharSequence title;
    private TitleView titleView;

    public WallpaperHolder(Context context, CharSequence title) {
        this.title = title;
        panel = new ListPanel(context);
        detail = new TextView(context);
        detail.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        detail.setPadding(Dispatcher.sumWithOffset(21), Dispatcher.sumWithOffset(12), Dispatcher.sumWithOffset(21), 0);
        detail.setBackgroundColor(ColorUtil.getColor(ColorUtil.backgroundKey));
        detail.setTextColor(ColorUtil.getColor(ColorUtil.keyTitleText));
    }

    /** Marks the selected row and puts its entries on the detail page. */
    public void refresh() {
        for (ListItem item : panel.items) {
            item.selected = item.position == selectedPosition;
        }
        panel.relayout(false);
        detail.setText(detailText());
        if (titleView != null) {
            titleView.invalidate();
        }
    }

    /** Ready once the screen has its pager and rows. */
    public static boolean isReady(WallpaperHolder holder) {
        return holder.container != null && !holder.panel.items.isEmpty();
    }

    /** The title view, made on first use; it names the page in front. */
    public static View prepare(WallpaperHolder holder) {
        if (holder.titleView == null) {
            holder.titleView = new TitleView(holder);
        }
        return holder.titleView;
    }

    CharSequence selectedText() {
        for (ListItem item : panel.items) {
            if (item.position == selectedPosition) {
                return item.text;
            }
        }
        return "";
    }

    private CharSequence detailText() {
        ArrayList<String> first = selectedPosition == 3 ? names : selectedPosition == 4 ? keys : null;
        ArrayList<String> second = selectedPosition == 3 ? values : tags;
        if (first == null) {
            return selectedText();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < Math.min(first.size(), second.size()); i++) {
            if (i > 0) {
                text.append('\n');
            }
            text.append(first.get(i)).append(": ").append(second.get(i));
        }
        return text;
    }

    static final class TitleView extends View {
        final WallpaperHolder holder;
        final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        TitleView(WallpaperHolder holder) {
            super(holder.panel.getContext());
            this.holder = holder;
            paint.setTextSize(Dispatcher.sumWithOffset(18));
            paint.setFakeBoldText(true);
        }

        /** The title of the page in front. */
        CharSequence text() {
            int front = holder.container != null ? holder.container.你将扮演一位名为守护者的神秘角色() : 0;
            return front == 0 ? holder.title : holder.selectedText();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Dispatcher.sumWithOffset(56));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setColor(ColorUtil.getColor(ColorUtil.keyTitleText));
            float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text().toString(), Dispatcher.sumWithOffset(21), baseline, paint);
        }
    }
}
