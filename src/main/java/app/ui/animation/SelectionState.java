/*
 * Binds items through Base and, on the first bind after the panel sets pending, snaps the overlay
 * footer and runs a queued action once.
 */
package app.ui.animation;

import app.animation.Base;
import app.animation.Item;
import app.animation.ViewHolder;

public final class SelectionState extends Base {
    public final BasePanel state;

    public SelectionState(SlidePanel state) {
        super(3);
        this.state = state;
    }

    @Override
    public final void bind(Item item, ViewHolder holder) {
        super.bind(item, holder);
        if (state.pending) {
            // Clearing the flag first makes later binds skip this block.
            state.pending = false;
            // Snap the footer to the bottom of the container, then run any queued action once
            ActivityOverlayBase overlay = ((SlidePanel) state).overlay;
            // For example, a height of 1000 and an offset of 200 give 800.
            overlay.foot.setTranslationY(overlay.container.getMeasuredHeight() - overlay.foot.getOffset());
            Runnable action = overlay.pendingAction;
            if (action != null) {
                action.run();
                // Cleared after running so the action cannot repeat.
                overlay.pendingAction = null;
            }
        }
    }
}
