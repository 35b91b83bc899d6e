/*
 * Supplies item insets for a list, picked by the type given at construction: type 0 spaces left,
 * right and bottom with a zero top, and any other type spaces only right and bottom.
 */
package app.ui.animation;

import android.graphics.Rect;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import app.animation.ListParent;
import app.animation.PagerHost;

public final class BatchRequestRunner extends PagerHost {
    public final int type;

    public BatchRequestRunner(int i) {
        this.type = i;
    }

    /**
     * Fills rect in place. For type 0, position 5 (5 % 3 == 2) keeps its right inset while
     * position 4 loses it; the default branch never touches left or top.
     */
    @Override
    public final void getItemOffsets(Rect rect, View view, ListParent recyclerView, app.animation.DismissListener state) {
        int i = this.type;
        switch (i) {
            case 0:
                int sumWithOffset = Dispatcher.sumWithOffset(4.0f);
                rect.top = 0;
                rect.bottom = sumWithOffset;
                rect.right = sumWithOffset;
                rect.left = sumWithOffset;
                // only every third item keeps its right inset
                if (ListParent.childPosition(view) % 3 != 2) {
                    rect.right = 0;
                }
                return;
            default:
                int sumWithOffset2 = Dispatcher.sumWithOffset(5.0f);
                rect.right = sumWithOffset2;
                rect.bottom = sumWithOffset2;
                return;
        }
    }
}
