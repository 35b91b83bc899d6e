package app.chart.data;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert dialog, as a dialog builder makes it; a request keeps its progress dialog in one
 * to close it when the reply comes.
 */
public class ActionBarBase extends AlertDialog {

    public ActionBarBase(Context context) {
        super(context);
    }
}
