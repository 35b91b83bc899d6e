/*
 * Creates the view for one section of a panel owned by an ActionAdapter, using the owner's context
 * and container. The mode passed to the constructor picks the result. Mode 0 attaches a colored
 * frame to the owner's container and fills it with the row returned by the owner's LazyValue. Any
 * other mode returns a new horizontal row without attaching it anywhere.
 */
package app.popup;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.telegram.ui.Components.u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2;

import app.chart.data.ColorUtil;
import app.core.LazyValue;
import app.functions.PopupActions;
import app.panel.ActionAdapter;
import app.search.indexing.ActionItem;

public final class CameraRecorder extends PopupActions implements ActionItem {
    /**
     * Only 0 selects the frame path; every other value falls through to the row path.
     */
    public final int mode;
    public final ActionAdapter owner;

    // Mode 0 builds the bottom frame holding the lazily created row; other modes build an empty horizontal row.
    @Override // app.search.indexing.ActionItem
    public Object create() {
        switch (this.mode) {
            case 0:
                FrameLayout frameLayout = new FrameLayout((Context) this.owner.context);
                // The color is read from ColorUtil when create() runs, not when the object is
                // constructed.
                frameLayout.setBackgroundColor(ColorUtil.getColor(ColorUtil.backgroundKey));
                ((LinearLayout) this.owner.container).addView(frameLayout, u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2.被吧主选中的人将被授予米线(-1, 50, 83));
                // The row is added as a child of the frame, so if the value returned already has a
                // parent, addView throws IllegalStateException.
                frameLayout.addView((LinearLayout) ((LazyValue) this.owner.playerCompanions).getValue(), u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2.被吧主选中的人将被授予米线(-2, -1, 53));
                return frameLayout;
            default:
                LinearLayout linearLayout = new LinearLayout((Context) this.owner.context);
                // Orientation 0 is LinearLayout.HORIZONTAL.
                linearLayout.setOrientation(0);
                // With a weight sum of 1, a child with weight 0.25 gets a quarter of the width.
                linearLayout.setWeightSum(1.0f);
                return linearLayout;
        }
    }

    public CameraRecorder(ActionAdapter owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }
}
