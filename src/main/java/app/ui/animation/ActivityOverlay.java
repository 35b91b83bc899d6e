package app.ui.animation;

import android.app.Activity;

public final class ActivityOverlay extends Payload {
    public final ActivityOverlayBase overlayBase;

    public ActivityOverlay(ActivityOverlayBase base,
            Activity activity, boolean active) {
        super(activity, active);
        overlayBase = base;
    }

    @Override public final void refreshState() {
        super.refreshState();
        var base = overlayBase;
        var view = base.activityRef;
        boolean active = isActive();
        // Progress is set to exactly 1 when active and 0 otherwise, with no value in between, and
        // invalidate then requests a redraw with that value.
        view.progress = active ? 1f : 0f;
        view.invalidate();
        // The preview is only shown while inactive and not blocked.
        base.setPreview(!isActive() &&
                currentItem()!=null && !isBlocked()
                ? currentItem().length : null);
    }

    @Override public final void setActive(boolean active) {
        var base = overlayBase;
        // The source's length is copied into content before show is called, so show works with the
        // current length.
        base.content.length(base.source.getLength());
        // The active flag reaches content only as the last argument here, since this override does
        // not call super.setActive.
        base.content.show(
                base.pendingState,
                false,
                active
        );
    }
}
