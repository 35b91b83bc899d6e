/*
 * Builds a plain dialog whose content is a vertical list of text rows, one per choice, and keeps
 * the choices in items in the same order.
 */
package app.chart.data;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** A dialog listing choices, one row each; a tapped row runs onChoice with its index and closes. */
public class PopupDialog extends android.app.Dialog {
    public final ArrayList<CharSequence> items = new ArrayList<>();
    public final LinearLayout list;
    public java.util.function.IntConsumer onChoice;

    public PopupDialog(Context context, ArrayList<? extends CharSequence> choices) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // The rows and items are built once here; items is a separate list, so later changes to
        // the list passed in do not reach the dialog.
        for (int i = 0; i < choices.size(); i++) {
            CharSequence text = choices.get(i);
            items.add(text);
            TextView row = new TextView(context);
            row.setText(text);
            row.setPadding(Dispatcher.dp(20), Dispatcher.dp(12), Dispatcher.dp(20), Dispatcher.dp(12));
            final int index = i;
            row.setOnClickListener(v -> {
                // onChoice is read at tap time, so it may be set after construction; when it is
                // null the tap only closes the dialog.
                if (onChoice != null) {
                    onChoice.accept(index);
                }
                dismiss();
            });
            list.addView(row);
        }
        setContentView(list);
    }
}
