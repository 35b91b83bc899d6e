package app.chart.data;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * The app's alert dialog, as a dialog builder makes it; a request keeps its progress dialog in one
 * to close it when the reply comes.
 */
public class ActionBarBase extends AlertDialog {

    /** Gives the dialog's colours; null for the default theme. */
    public final BanInfo resourcesProvider;

    public ActionBarBase(Context context) {
        this(context, 0, null);
    }

    public ActionBarBase(Context context, int progressStyle, BanInfo resourcesProvider) {
        super(context);
        this.resourcesProvider = resourcesProvider;
    }

    /** The colour of one of the dialog's parts (ColorKeys); subclasses may give their own. */
    public int getPopupColor(int key) {
        return ColorUtil.getColor(key, resourcesProvider);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(16 * getContext().getResources().getDisplayMetrics().density);
            background.setColor(getPopupColor(ColorKeys.LABEL_A));
            getWindow().setBackgroundDrawable(background);
        }
        tint(findViewById(getContext().getResources().getIdentifier("alertTitle", "id", "android")), ColorKeys.LABEL_B);
        tint(findViewById(android.R.id.message), ColorKeys.LABEL_C);
        for (int which = BUTTON_NEUTRAL; which <= BUTTON_POSITIVE; which++) {
            tint(getButton(which), ColorKeys.LABEL_D);
        }
    }

    private void tint(Object view, int key) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(getPopupColor(key));
        }
    }
}
