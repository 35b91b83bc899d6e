/*
 * Undoes a link screen's pending choice when the user cancels its dialog.
 */
package core;

import android.content.DialogInterface;

import org.telegram.ui.Cells.SelectionState;
import org.telegram.ui.LinkActivity;

/** Cancelling a link screen's choice dialog; type 1 drops the row's selection the dialog was for. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final LinkActivity activity;
    public final int position;
    public final SelectionState state;
    public final int type;

    public DialogCancelListener(LinkActivity activity, int position, SelectionState state, int type) {
        this.activity = activity;
        this.position = position;
        this.state = state;
        this.type = type;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Other types, or a null selection state, leave the row selected, and only the pending
        // flag below is reset.
        if (type == 1 && state != null) {
            state.unselect(position);
        }
        // This is cleared on every cancel, whatever the type, so the screen can open a new choice.
        activity.choicePending = false;
    }
}
