package app.chart.data;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * A small modal dialog; type 3 is a spinner shown while a request runs. setDuration schedules it
 * to appear after that delay, so a quick reply that dismisses it first never shows it.
 */
public class ClickDialog extends Dialog {
    public final int type;
    public final BanInfo resourcesProvider;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showRunnable = this::show;
    private boolean dismissed;

    public ClickDialog(Context context, int type, BanInfo resourcesProvider) {
        super(context);
        this.type = type;
        this.resourcesProvider = resourcesProvider;
        setCancelable(false);
        if (type == 3) {
            setContentView(new ProgressBar(context));
        }
    }

    public void setDuration(long delay) {
        handler.removeCallbacks(showRunnable);
        if (!dismissed) {
            handler.postDelayed(showRunnable, delay);
        }
    }

    @Override
    public void dismiss() {
        dismissed = true;
        handler.removeCallbacks(showRunnable);
        if (isShowing()) {
            super.dismiss();
        }
    }
}
