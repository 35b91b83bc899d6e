package org.telegram.ui.Components;

import android.content.Context;
import android.widget.TextView;

import tuning.Tuner;

/** Shows raw text bytes decoded with the charset picked from a list; selected is its row. */
public class CharsetPanel extends TextView {
    private final byte[] data;
    public int selected = -1;

    public CharsetPanel(Context context, byte[] data) {
        super(context);
        this.data = data;
    }

    public static void applyCharset(CharsetPanel panel, Tuner tuner, int position) {
        panel.selected = position;
        panel.setText(new String(panel.data, tuner.charset()));
    }
}
