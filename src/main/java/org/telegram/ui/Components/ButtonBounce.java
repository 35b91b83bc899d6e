package org.telegram.ui.Components;

import android.view.View;

/** Shrinks a view a little while it is pressed and lets it spring back when released. */
public class ButtonBounce {
    private static final float PRESSED_SCALE = 0.9f;
    private final View view;
    private boolean pressed;

    public ButtonBounce(View view) {
        this.view = view;
    }

    public void setPressed(boolean value) {
        if (pressed == value) {
            return;
        }
        pressed = value;
        float scale = value ? PRESSED_SCALE : 1f;
        view.animate().cancel();
        view.animate().scaleX(scale).scaleY(scale).setDuration(value ? 60 : 200).start();
    }

    public boolean isPressed() {
        return pressed;
    }
}
