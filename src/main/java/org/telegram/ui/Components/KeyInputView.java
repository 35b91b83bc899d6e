/*
 * Edits the text directly from key events, acting only on key down: delete drops the last
 * character and a key with a character appends it.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

/** A code field typed into by key events: characters are appended, delete removes the last. */
public class KeyInputView extends TextView {
    public KeyInputView(Context context) {
        super(context);
    }

    public static void handleKey(KeyInputView view, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        CharSequence text = view.getText();
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            if (text.length() > 0) {
                view.setText(text.subSequence(0, text.length() - 1));
            }
            return;
        }
        int c = event.getUnicodeChar();
        // getUnicodeChar gives 0 for keys that have no character, such as arrows, so those keys
        // append nothing.
        if (c != 0) {
            view.setText(text.toString() + (char) c);
        }
    }
}
