/*
 * Supplies per-item offsets for a list, with index fixed at construction choosing one of two
 * layouts. Layout 0 gives each item a left gap from sumWithOffset(8) and widens the first item's
 * left and the last item's right to sumWithOffset(10). Any other index clears the rect and shifts
 * only children 1 and 2 left.
 */
package app.dialog2;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

import android.graphics.Rect;
import android.view.View;

import app.animation.DismissListener;
import app.animation.ListParent;
import app.animation.PagerHost;

public final class ItemOffsetDecoration extends PagerHost {

    public final int index ;

    public ItemOffsetDecoration(int index) {
        this.index = index ;
    }

    @Override
    public final void getItemOffsets(Rect outRect,
            View view , ListParent parent ,
            DismissListener state) {
        switch (index) {
            case 0:
                // Horizontal spacing, with wider margins on the first and last items.
                super.getItemOffsets(outRect, view, parent, state);
                int pos = ListParent
                        .childPosition(view);
                outRect.left = Dispatcher
                        .sumWithOffset(8.0f) ;
                // The last position is length()-1 of state. A one-item list matches both checks
                // and gets a widened right and, through the later pos == 0 check, a widened left.
                if (pos == state.length()-1) {
                    outRect.right = Dispatcher
                            .sumWithOffset(10.0f);
                }
                if (pos == 0) {
                    outRect.left = Dispatcher
                            .sumWithOffset(10.0f);
                }
                break ;
            default:
                // Pulls the second and third items left so they overlap the previous one.
                int index = ListParent
                        .childIndex(view);
                // Clearing first means every child other than 1 and 2 gets no offset at all, not
                // the superclass default.
                outRect.setEmpty () ;
                if (index == 1) {
                    // Each constant is converted separately before the two results are combined,
                    // and index 2 below receives the identical value.
                    outRect.left =
                            -Dispatcher
                            .sumWithOffset(85.0f)
                            + Dispatcher
                            .sumWithOffset(33.0f) ;
                } else if (index==2) {
                    outRect.left =
                            -Dispatcher
                            .sumWithOffset(85.0f)
                            + Dispatcher
                            .sumWithOffset(33.0f) ;
                }
                break ;
        }
    }
}
