/*
 * Closes sheet when a press starts above the top of its content; other touches are handled as
 * usual.
 */
package container;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.chart.data.BanInfo;
import app.ui.animation.InfoSheet;

/** The publish-as sheet's container: a tap above where its rows start closes the sheet. */
public class Tracker extends FrameLayout {
    public final InfoSheet sheet;
    public final BanInfo resourcesProvider;

    public Tracker(InfoSheet sheet, Context context, BanInfo resourcesProvider) {
        super(context);
        this.sheet = sheet;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getY() < sheet.measureContentTop()) {
            sheet.dismiss();
            // With a content top of 300, a press at y 120 dismisses the sheet, and returning true
            // keeps that gesture from the children; a press at 400 passes on.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
