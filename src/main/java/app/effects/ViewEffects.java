package app.effects;

import android.view.View;
import android.view.animation.Interpolator;

import org.telegram.ui.Components.CubicBezierInterpolator;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Small view helpers list listeners use: the settle curve, cancelling a posted task, hiding the keyboard. */
public final class ViewEffects {
    /** Fast start, long soft stop: the curve a list settles along. */
    public static final Interpolator lightPower = CubicBezierInterpolator.EASE_OUT_QUINT;

    private ViewEffects() {
    }

    /** Cancels a task posted to the UI thread (null is ignored). */
    public static void smoke(Runnable task) {
        if (task != null) Dispatcher.cancelRunOnUiThread(task);
    }

    /** Hides the soft keyboard shown for the view's window (null is ignored). */
    public static void invest(View view) {
        Dispatcher.hideKeyboard(view);
    }
}
