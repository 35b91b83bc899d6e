package app.ui.animation;

import android.graphics.Rect;
import android.view.View;

import app.animation.DismissListener;
import app.animation.ListParent;
import app.animation.PagerHost;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Spacing of a picker page's rows: the grid's rows stand 2dp apart and the last one keeps room for
 * the tab strip below it.
 */
public final class ScrollDecor extends PagerHost {
    public final HeaderLayout layout;

    public ScrollDecor(HeaderLayout layout) {
        this.layout = layout;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, ListParent parent, DismissListener state) {
        int position = ListParent.childPosition(view);
        int rows = parent.但是巫师三狂猎() == null ? 0 : parent.但是巫师三狂猎().getItemCount();
        outRect.set(0, position > 0 ? Dispatcher.sumWithOffset(2) : 0, 0, position == rows - 1 ? Dispatcher.sumWithOffset(40) : 0);
    }
}
