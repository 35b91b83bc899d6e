package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import org.telegram.ui.ActionBar.ActionBarItem;

/**
 * A chat's screen: where its message list should stand (position and how it is reached), the
 * screen it was opened from, and whether the keyboard is up for its input field.
 */
public class ChatScreen extends ActionBarItem {
    public int scrollPosition = -1;
    public int scrollMode;
    public boolean keyboardVisible;
    public ActionBarItem parentScreen;

    /**
     * Opens the chat at position (mode says how: 0 at once, else smoothly), from parent. Its view
     * is made on first use; with keyboard the input field takes focus and the keyboard is shown,
     * otherwise it is hidden.
     */
    public static void handle(ChatScreen screen, int position, Context context, int mode, boolean keyboard, ActionBarItem parent) {
        screen.parentScreen = parent;
        screen.scrollPosition = position;
        screen.scrollMode = mode;
        if (screen.fragmentView == null) {
            FrameLayout view = new FrameLayout(context);
            view.setFocusableInTouchMode(true);
            screen.fragmentView = view;
        }
        View view = screen.fragmentView;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard) {
            view.requestFocus();
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        } else if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        screen.keyboardVisible = keyboard;
    }
}
