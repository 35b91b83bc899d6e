package app.ui.animation;

import android.content.Context;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.BounceView;

/**
 * Editor host whose entities are dragged and tapped through a touch layer: bounceView is the
 * selected entity, editing is set while its text is being typed.
 */
public class ItemView extends ChatHost {
    public BounceView bounceView;
    public boolean editing;

    public ItemView(Context context, ActivityOverlayBase overlay) {
        super(context);
        this.overlay = overlay;
    }

    /** Selects the tapped entity; null clears the selection. */
    public void performTap(BounceView entity, boolean animated) {
        if (entity == bounceView) return;
        if (bounceView != null) {
            if (animated) bounceView.animateSelection(false);
            else bounceView.progressValue = 0f;
            bounceView.invalidate();
        }
        bounceView = entity;
        if (entity != null) {
            entity.bringToFront();
            if (animated) entity.animateSelection(true);
            else entity.progressValue = 1f;
            entity.invalidate();
        }
    }

    /** Shows or clears the pressed look of the editor and its selected entity. */
    public void setPressedState(boolean pressed) {
        setPressed(pressed);
        if (bounceView != null) bounceView.setPressed(pressed);
    }
}
