package app.anim;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A page of a bottom sheet: its header height (dp), its scrolling content, the padded view the
 * content sits in, and whether the sheet is expanded.
 */
public class PageState {
    public float headerHeight;
    public final Content content;
    public final View paddedView;
    public boolean expanded;

    public PageState(Context context, View paddedView, float headerHeight) {
        this.content = new Content(context);
        this.paddedView = paddedView;
        this.headerHeight = headerHeight;
    }

    /** The page's content; its top offset is where its first row now stands. */
    public static class Content extends FrameLayout {
        public Content(Context context) {
            super(context);
        }

        /** Top of the first row, or the top padding when there is no row. */
        public int getTopOffset() {
            if (getChildCount() == 0) {
                return getPaddingTop();
            }
            View first = getChildAt(0);
            return first.getTop() + (int) first.getTranslationY();
        }
    }
}
