package model;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A small modal progress dialog shown while a request runs; whoever gets the reply dismisses it. */
public class RuinCity extends Dialog {
    public RuinCity(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
