package app.anim;

import android.content.Context;
import android.view.View;

/** The view a row of header images draws into; its images load only while it is attached. */
public class ControlPanel extends View {
    public ControlPanel(Context context) {
        super(context);
    }

    public static boolean isAttached(ControlPanel panel) {
        return panel.isAttachedToWindow();
    }
}
