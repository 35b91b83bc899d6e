package org.telegram.ui.Components;

/** Text typed in one place that other labels are brought in line with. */
public class TextSync {
    public CharSequence text;

    public static void bindText(TextSync sync, android.widget.TextView label) {
        label.setText(sync.text);
    }
}
