package app.tools;

import android.view.View;
import android.view.Window;

/**
 * Window bar colours.
 */
public final class WindowUtils {

    /** Colours the navigation bar; light picks dark buttons. then runs after, when given. */
    public static void setCulture(Window window, int color, boolean light, Runnable then) {
        if (window != null) {
            window.setNavigationBarColor(color);
            setWindow(window, light);
        }
        if (then != null) {
            then.run();
        }
    }

    /** Dark navigation-bar buttons when light is true, light ones otherwise. */
    public static void setWindow(Window window, boolean light) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
