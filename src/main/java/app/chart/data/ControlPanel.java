/*
 * Drives a ChartView from keyboard inset animations. While ChartView.length reports true and
 * Dispatcher.angle is at least 90, each progress frame passes the IME animation's interpolated
 * fraction to the view, and the end of an animation calls its finish. The insets are always
 * returned unchanged.
 */
package app.chart.data;

import android.os.SystemClock;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.Iterator;
import java.util.List;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class ControlPanel extends WindowInsetsAnimation.Callback {
    public final ChartView holder;

    public ControlPanel(ChartView holder) {
        // Dispatch mode 1 lets the insets and callbacks carry on to child views rather than
        // stopping here.
        super(1);
        this.holder = holder;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        if(!ChartView.length(holder)) {
            return;
        }

        if(Dispatcher.angle < 90f) {
            return;
        }

        holder.finish();
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
        if(!ChartView.length(holder)) {
            return insets;
        }

        if(Dispatcher.angle < 90f) {
            return insets;
        }

        // Find the first running animation of the keyboard (IME) insets
        Iterator iterator = runningAnimations.iterator();
        WindowInsetsAnimation animation;
        do {
            if(!iterator.hasNext()) {
                animation = null;
                break;
            }

            animation = (WindowInsetsAnimation) iterator.next();
        } while((animation.getTypeMask() & 8) == 0);

        // A null result means no running animation has type bit 8 set. Frames earlier than
        // holder.startAfter on the elapsed-realtime clock are ignored.
        if(animation == null || SystemClock.elapsedRealtime() < holder.startAfter) {
            return insets;
        }

        ChartView.setActive(holder, true);
        holder.update(animation.getInterpolatedFraction());
        return insets;
    }
}
