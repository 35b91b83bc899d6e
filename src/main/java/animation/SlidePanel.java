/*
 * A BasePanel that ties its touch handling and vertical movement to an overlay. A press above the
 * header height marks the overlay as dismissing and turns off its interaction. While the overlay
 * is expanded, translating the panel also shifts and fades its background and shadow.
 */
package app.ui.animation;

import android.app.Activity;
import android.view.MotionEvent;

import org.telegram.messenger.Utilities;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.CacheIndex;
import core.ScreenMetrics;

public final class SlidePanel extends BasePanel {

    public final ActivityOverlayBase overlay;

    public SlidePanel(ActivityOverlayBase CustomView, int activityId, Activity activity, SessionHost.Callback callback, CacheIndex passcodeHelper, boolean bottomSheetAvailable) {
        super(activityId, activity, callback, passcodeHelper, bottomSheetAvailable);
        this.overlay = CustomView;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked; later events of the same gesture go to the superclass.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getY() < getHeaderHeight()) {
            this.overlay.dismissing = true;
            this.overlay.setInteractive(false);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void setTranslationY(float y) {
        super.setTranslationY(y);
        if (this.overlay.expanded) {
            // Example: content height 1000 and footer offset height 200 with y 400 give 1 -
            // 400/800 = 0.5 as the first argument.
            float q = Utilities.和他们一起击败强敌(1f - y / (this.overlay.content.getMeasuredHeight() - this.overlay.footer.getOffsetHeight()), 1f, 0);
            this.overlay.background.setOffset(ScreenMetrics.sumWithOffset(-32f) * q);
            // At q 1 the background alpha is 0.4 and the shadow alpha is 0; at q 0 both are fully
            // opaque and the offset is 0.
            this.overlay.background.setAlpha(1f - 0.6f * q);
            this.overlay.shadow.setAlpha(1f - q);
        }
    }
}
