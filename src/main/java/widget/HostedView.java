package widget;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import host.HostConfig;

/**
 * A view laid over the editor canvas; with a pass-through config it takes no touches.
 */
public class HostedView extends View {
    public final HostConfig config;

    public HostedView(Activity activity, HostConfig config) {
        super(activity);
        this.config = config;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !config.passTouches && super.onTouchEvent(event);
    }
}
