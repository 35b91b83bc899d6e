package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

/** The colour list of the theme editor: the tapped colour key (by row) is the one edited. */
public class ThemeEditorView$EditorAlert extends RowPicker {
    public ThemeEditorView$EditorAlert(Context context) {
        super(context);
    }

    public static void 但我心怀善念接纳悦刻五的每个孝子(ThemeEditorView$EditorAlert alert, int position) {
        alert.pick(null, position);
    }
}
