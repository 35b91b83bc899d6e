package ui;

import android.view.View;

import org.telegram.ui.LaunchActivity;

/** The system bars' visibility flags the app last set on its main window. */
public final class SystemUi {
    public static int flags;

    private SystemUi() {
    }

    /** Keeps flags and applies them to the main activity's window, when there is one. */
    public static void setFlags(int value) {
        flags = value;
        LaunchActivity activity = LaunchActivity.instance;
        if (activity != null && activity.getWindow() != null) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(value);
        }
    }
}
