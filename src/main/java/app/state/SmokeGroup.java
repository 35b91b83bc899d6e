/*
 * A horizontal row of four button views; updateState shows or removes each one, in send, edit,
 * cancel, done order.
 */
package app.state;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A row of buttons (send, edit, cancel, done) shown according to the panel's state. */
public class SmokeGroup extends LinearLayout {
    public final View sendButton, editButton, cancelButton, doneButton;

    public SmokeGroup(Context context) {
        super(context);
        sendButton = add(context);
        editButton = add(context);
        cancelButton = add(context);
        doneButton = add(context);
    }

    private View add(Context context) {
        View v = new View(context);
        // Zero width with weight 1 splits the row evenly among the visible buttons; a GONE one
        // takes no share, so the rest widen.
        addView(v, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return v;
    }

    public void updateState(boolean send, boolean edit, boolean cancel, boolean done) {
        sendButton.setVisibility(send ? VISIBLE : GONE);
        editButton.setVisibility(edit ? VISIBLE : GONE);
        cancelButton.setVisibility(cancel ? VISIBLE : GONE);
        doneButton.setVisibility(done ? VISIBLE : GONE);
    }
}
