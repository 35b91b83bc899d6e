package animation;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.telegram.ui.Components.gx;

/** A screen whose header holds a tab strip (itemRef) over a pager of its pages (list). */
public class HeaderHost implements ChatLinkSource.Data {
    /** The tab the last pager stood at: a screen made later opens on it. */
    public static int defaultPosition;
    public final ItemRef itemRef;
    /** The pager of the screen's pages, set by whoever makes it. */
    public gx list;
    private final LinearLayout header;

    public HeaderHost(Context context, CharSequence... titles) {
        itemRef = new ItemRef(context, titles);
        itemRef.selectedPosition = Math.max(0, Math.min(defaultPosition, titles.length - 1));
        header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.addView(itemRef, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public static View getHeaderView(HeaderHost host) {
        return host.header;
    }
}
