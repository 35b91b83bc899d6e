package app.ui.animation;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.telegram.ui.Components.LayoutHelper;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.CacheIndex;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * The gallery sheet: a title header over a grid of the chosen album's media. With no album chosen
 * (EMPTY_INDEX) the grid shows every item; otherwise the album's entries, with a header cell and,
 * when wanted, the full list after them.
 */
public class BasePanel extends FrameLayout {
    /** Stands for "no album chosen". */
    public static final CacheIndex EMPTY_INDEX = new CacheIndex(0, null, null);

    public final int activityId;
    public final Activity activity;
    public final Object callback;
    public final boolean bottomSheetAvailable;
    public CacheIndex cacheIndex;
    public final ArrayList<Object> items = new ArrayList<>();
    public ArrayList<Object> extraItems;
    public boolean hasHeader;
    public boolean hasFooter;
    public final GridInfo layoutInfo = new GridInfo();
    public final TextView titleView;
    /** Set when the footer must snap into place on the next bind. */
    public boolean pending;
    /** While set the panel takes no touches. */
    public boolean blocked;
    /** The media grid under the title, and the header's search button (null until one is set). */
    public final u4f46u662fu9b3cu6ce3u4e94.u53bbu8054u5408u56fdu5b66u82f1u6587_2 listView;
    public org.telegram.ui.ActionBar.u4f46u662fu70dfu795e_2 menuItem;
    /** The account the panel's search asks with. */
    public int currentAccount = whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2.currentAccount;
    /**
     * Search: the result page (pager) with its list (hintView) that the grid (emptyView) gives way
     * to, the progress shown while a search runs, the field hidden while searching, and the search.
     */
    public final FrameLayout pager;
    public final org.telegram.ui.Components.pm hintView;
    public final android.view.View emptyView;
    public final android.widget.ProgressBar loadingView;
    public final CursorHolder cursorHolder = new CursorHolder();
    public final SearchController searchController;

    public BasePanel(int activityId, Activity activity, Object callback, CacheIndex cacheIndex, boolean bottomSheetAvailable) {
        super(activity);
        this.activityId = activityId;
        this.activity = activity;
        this.callback = callback;
        this.cacheIndex = cacheIndex != null ? cacheIndex : EMPTY_INDEX;
        this.bottomSheetAvailable = bottomSheetAvailable;
        if (this.cacheIndex != EMPTY_INDEX) {
            extraItems = new ArrayList<>(this.cacheIndex.entries);
        }
        titleView = new TextView(activity);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setSingleLine(true);
        titleView.setPadding(Dispatcher.sumWithOffset(16), 0, Dispatcher.sumWithOffset(16), 0);
        addView(titleView, LayoutHelper.createFrame(-1, 56, Gravity.TOP));
        listView = new u4f46u662fu9b3cu6ce3u4e94.u53bbu8054u5408u56fdu5b66u82f1u6587_2(activity);
        addView(listView, LayoutHelper.createFrame(-1, -1, Gravity.TOP, 0, 56, 0, 0));
        emptyView = listView;
        pager = new FrameLayout(activity);
        pager.setVisibility(GONE);
        pager.setAlpha(0f);
        pager.setScaleX(0.8f);
        pager.setScaleY(0.8f);
        hintView = new org.telegram.ui.Components.pm(activity, null);
        hintView.setVisibility(GONE);
        pager.addView(hintView, LayoutHelper.createFrame(-1, -1, Gravity.TOP));
        addView(pager, LayoutHelper.createFrame(-1, -1, Gravity.TOP, 0, 56, 0, 0));
        loadingView = new android.widget.ProgressBar(activity);
        loadingView.setVisibility(GONE);
        addView(loadingView, LayoutHelper.createFrame(48, 48, Gravity.CENTER));
        searchController = new SearchController(this);
    }

    /** Height of the title strip above the grid. */
    public int getHeaderHeight() {
        return titleView.getBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        layoutInfo.spanCount = Math.max(3, width / Math.max(1, Dispatcher.sumWithOffset(120)));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Keeps the text field that makes way for the search (null when the panel has none). */
    public static final class CursorHolder {
        public org.telegram.ui.Components.EditTextBoldCursor cursor;

        public org.telegram.ui.Components.EditTextBoldCursor getCursor() {
            return cursor;
        }
    }

    /** Columns of the media grid, from the panel's width. */
    public static final class GridInfo {
        int spanCount = 3;

        public int getSpanCount() {
            return spanCount;
        }
    }
}
