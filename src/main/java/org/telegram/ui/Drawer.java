package org.telegram.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.ColorUtil;

/** The side menu of a screen: opened into the screen's frame, closed by a tap on it or outside it. */
public class Drawer {
    public final FrameLayout frame;
    public View panel;

    public Drawer(FrameLayout frame) {
        this.frame = frame;
    }

    public static void openDrawer(Drawer drawer, Context context) {
        if (drawer.panel != null) {
            return;
        }
        drawer.panel = new FrameLayout(context);
        drawer.panel.setBackgroundColor(ColorUtil.getColor(ColorUtil.COLOR_BACKGROUND));
        drawer.frame.addView(drawer.panel, LayoutHelper.createFrame(280, LayoutHelper.MATCH_PARENT, Gravity.START));
    }

    /** Closes the menu in container; clicked is the view tapped (disabled until the menu is open again). */
    public static void closeDrawer(Drawer drawer, FrameLayout container, View clicked) {
        if (drawer.panel == null) {
            return;
        }
        container.removeView(drawer.panel);
        drawer.panel = null;
        clicked.setPressed(false);
    }
}
