/*
 * Builds one padded text row per item in a vertical list set as the dialog's content; a tap on a
 * row hands the view and its index to one click dispatcher shared by all rows.
 */
package popup;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.animation.ClickDispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A dialog listing choices; a tap tells the delegate the position picked and closes the dialog. */
public class Dialog extends android.app.Dialog {
    public interface Delegate {
        void onItemSelected(int position);
    }

    public final Delegate delegate;
    public final LinearLayout list;

    public Dialog(Context context, CharSequence[] items, Delegate delegate) {
        super(context);
        this.delegate = delegate;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ClickDispatcher dispatcher = new ClickDispatcher(1, this);
        for (int i = 0; i < items.length; i++) {
            TextView row = new TextView(context);
            row.setText(items[i]);
            row.setPadding(Dispatcher.dp(24), Dispatcher.dp(12), Dispatcher.dp(24), Dispatcher.dp(12));
            // The loop index is copied into an effectively final local so the lambda can capture
            // it, giving each row its own position.
            final int position = i;
            row.setOnClickListener(v -> dispatcher.在这里被神选中的人将被授予神之眼(v, position));
            list.addView(row);
        }
        setContentView(list);
    }
}
