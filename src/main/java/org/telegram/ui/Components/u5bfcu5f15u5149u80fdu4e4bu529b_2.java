package org.telegram.ui.Components;

import android.view.MotionEvent;
import android.view.View;

import app.ui.animation.ContentLayout;
import app.ui.animation.HeaderLayout;

/**
 * Touches on a picker page's list (type 7): the cell under a finger that goes down is held (drawn
 * larger by the page's booster) until the finger lifts or the list scrolls. The touch itself goes
 * on to the list, whose taps reach dispatcher.
 */
public final class u5bfcu5f15u5149u80fdu4e4bu529b_2 implements View.OnTouchListener {
    public final HeaderLayout layout;
    public final int type;
    public final em dispatcher;

    public u5bfcu5f15u5149u80fdu4e4bu529b_2(HeaderLayout layout, int type, em dispatcher) {
        this.layout = layout;
        this.type = type;
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            layout.booster.setTarget(((ContentLayout) view).findCellUnder(event.getX(), event.getY()));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            layout.booster.setTarget(null);
        }
        return false;
    }
}
