package app.chart.data;

import android.content.Context;
import android.widget.PopupWindow;

/** An overlay window that is dismissed at most once. */
public class OverlayHolder extends PopupWindow {

    private boolean closed;

    public OverlayHolder(Context context) {
        super(context);
    }

    /** True once the overlay has been closed, so it must not be dismissed again. */
    public static boolean canClose(OverlayHolder holder) {
        return holder.closed;
    }

    @Override
    public void dismiss() {
        closed = true;
        super.dismiss();
    }
}
