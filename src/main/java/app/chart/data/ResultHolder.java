package app.chart.data;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup window of a menu. Once dismissed and released it tells its dismiss callback.
 */
public class ResultHolder extends PopupWindow {

    /** Told once the window has been dismissed and released. */
    public interface DismissCallback {
        void onDismissed();
    }

    public DismissCallback dismissCallback;

    public ResultHolder(View content, int width, int height) {
        super(content, width, height);
    }

    /** The show or hide animation is over: the window takes touches again. */
    public static void finishAnimation(ResultHolder window) {
        window.setTouchable(true);
        if (window.isShowing()) {
            window.update();
        }
    }

    /** The window is going away: it takes no more touches. */
    public static void prepareDismiss(ResultHolder window) {
        window.setTouchable(false);
    }

    /** Takes the window off the screen. */
    public static void performDismiss(ResultHolder window) {
        if (window.isShowing()) {
            window.dismiss();
        }
    }

    public static boolean hasDismissCallback(ResultHolder window) {
        return window.dismissCallback != null;
    }

    public static DismissCallback getDismissCallback(ResultHolder window) {
        return window.dismissCallback;
    }

    /** Drops the content and listeners so the window holds on to nothing. */
    public void release() {
        setContentView(null);
        setOnDismissListener(null);
        setTouchInterceptor(null);
    }
}
