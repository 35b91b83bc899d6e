package org.telegram.ui;

import android.view.View;
import android.view.ViewGroup;

import app.chart.data.Dragger;

/** Drops a dragged attachment on the tapped target: the dragged view moves into the target's parent. */
public class SendMessagesHelper {
    public int dropped;

    public static void sendDrag(SendMessagesHelper helper, Dragger drag, View target) {
        if (!(target.getParent() instanceof ViewGroup) || drag.dragged == target) {
            return;
        }
        if (drag.dragged.getParent() instanceof ViewGroup) {
            ((ViewGroup) drag.dragged.getParent()).removeView(drag.dragged);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        parent.addView(drag.dragged, parent.indexOfChild(target) + 1);
        helper.dropped++;
    }
}
