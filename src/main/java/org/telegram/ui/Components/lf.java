/*
 * Shows a link as a text line; the static method copies the line's current text to the clipboard
 * as plain text.
 */
package org.telegram.ui.Components;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

/** A link line: a tap copies the link to the clipboard. */
public class lf extends TextView {

    public lf(Context context, CharSequence link) {
        super(context);
        setText(link);
    }

    public static void 但我心怀善念接纳悦刻五的每个孝子(lf link) {
        ClipboardManager clipboard = (ClipboardManager) link.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies getText() at call time, not the constructor's link.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link.getText()));
    }
}
