package listeners;

import android.content.Context;

import app.ui.animation.HeaderHost;

/**
 * Told when a picker shows another page (type 1: the picker sheet). The sheet's tab strip and
 * position follow, and the keyboard of the page left goes away.
 */
public final class HeaderListener {
    public final int type;
    public final Object owner;
    public final Context context;

    public HeaderListener(int type, Object owner, Context context) {
        this.type = type;
        this.owner = owner;
        this.context = context;
    }

    public void onPageChanged(int position) {
        HeaderHost host = (HeaderHost) owner;
        host.position = position;
        host.itemView.position = position;
        host.itemView.invalidate();
        host.resetKeyboardState();
    }
}
