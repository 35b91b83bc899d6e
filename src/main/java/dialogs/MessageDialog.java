/*
 * Builds a non-cancelable dialog whose view is a LinearLayout row, horizontal by default, holding
 * a progress spinner followed by the message text.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A small modal dialog showing a spinner beside a message while work goes on.
 */
public class MessageDialog extends AlertDialog {
    public final TextView messageView;

    public MessageDialog(Context context, CharSequence message) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // One 20 dp value, converted to pixels, pads the whole row and also separates the text
        // from the spinner.
        int pad = Dispatcher.sumWithOffset(20.0F);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setPadding(pad, 0, 0, 0);
        layout.addView(messageView);
        setView(layout);
        // Back presses and outside touches do not close it, so whoever shows it must dismiss it
        // when the work ends.
        setCancelable(false);
    }
}
