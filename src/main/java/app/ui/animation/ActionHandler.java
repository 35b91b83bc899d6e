package app.ui.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.animation.SectionAdapter;

/**
 * Smooth scroll of a section list: brings row top to offset bottom from the list's top, gliding
 * when the row is shown and jumping to it otherwise.
 */
public final class ActionHandler implements Runnable {
    public final StickySectionView list;
    public final Context context;
    public int top;
    public int bottom;

    public ActionHandler(StickySectionView list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void bindTop(int position) {
        top = position;
    }

    public void bindBottom(int offset) {
        bottom = offset;
    }

    @Override
    public void run() {
        View row = list.但是巫师三狂猎() instanceof SectionAdapter ? ((SectionAdapter) list.但是巫师三狂猎()).findViewAt(top) : null;
        if (row != null) {
            list.layoutChild(0, row.getTop() - list.getPaddingTop() - bottom, new DecelerateInterpolator());
        } else if (list.stickyHelper != null) {
            list.stickyHelper.找回失散的亲人同时(top, bottom, true);
        }
    }
}
