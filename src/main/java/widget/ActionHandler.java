package widget;

import android.content.Context;
import android.widget.FrameLayout;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A screen part showing one child; when that child anchors a field, a posted {@link ViewTask}
 * focuses it and brings the keyboard. A disabled handler is locked and focuses nothing.
 */
public class ActionHandler extends FrameLayout {
    /** Whether the soft keyboard covers part of this screen, as of the last layout or check. */
    public boolean keyboardVisible;
    private final BounceView child;
    /** Runs a moment after the field took focus: notes the keyboard and asks for it again if it did not come. */
    private final Runnable keyboardCheck = () -> {
        keyboardVisible = Dispatcher.isKeyboardShown(this);
        if (!keyboardVisible && getChild(this) instanceof Anchor) {
            android.view.View field = ((Anchor) getChild(this)).view;
            if (field != null && field.hasFocus()) {
                Dispatcher.showKeyboard(field);
            }
        }
    };

    public ActionHandler(Context context, BounceView child) {
        super(context);
        this.child = child;
        addView(child);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        keyboardVisible = Dispatcher.isKeyboardShown(this);
    }

    public static BounceView getChild(ActionHandler handler) {
        return handler.child;
    }

    public static boolean isLocked(ActionHandler handler) {
        return !handler.isEnabled();
    }

    /** Only a handler that is on screen in a window can move focus. */
    public static boolean canHandle(ActionHandler handler) {
        return handler.isAttachedToWindow() && handler.isShown();
    }

    public static Runnable getRunnable(ActionHandler handler) {
        return handler.keyboardCheck;
    }
}
