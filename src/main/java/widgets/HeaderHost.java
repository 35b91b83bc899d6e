/*
 * Caps an edit field at nine lines by snapshotting the text and change start before each edit and
 * restoring them after any edit that pushes the line count past nine.
 */
package widgets;

import android.text.Editable;
import android.text.TextWatcher;

public final class HeaderHost implements TextWatcher {
    public final Anchor anchor;
    public String text;
    public int selection = 0;

    public HeaderHost(Anchor anchor) {
        this.anchor = anchor;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Anchor anchor = this.anchor;
        // Detached during the check so setText does not call back into this watcher, then
        // reattached at the end.
        anchor.editText.removeTextChangedListener(this);
        ItemRef editText = anchor.editText;
        // Revert to the text before the edit once it exceeds nine lines
        if (editText.getLineCount() > 9) {
            editText.setText(this.text);
            // The caret returns to where the rejected change began.
            editText.setSelection(this.selection);
        }
        anchor.refreshLines();
        editText.addTextChangedListener(this);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.text = s.toString();
        this.selection = start;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
