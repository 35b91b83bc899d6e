package org.telegram.ui.Components;

import android.content.Context;
import android.widget.LinearLayout;

import data.ActionHandler;

/** A popup menu: a chosen item's action goes to the menu's handler and the menu closes. */
public class ActionMenu extends LinearLayout {
    public final ActionHandler handler;

    public ActionMenu(Context context, ActionHandler handler) {
        super(context);
        setOrientation(VERTICAL);
        this.handler = handler;
    }

    public static void onAction(ActionMenu menu, int action) {
        menu.setVisibility(GONE);
        if (menu.handler != null) {
            menu.handler.onAction(action);
        }
    }
}
