package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.ui.Components.EditTextBoldCursor;

/** Edits done on a field from its dialog. */
public final class EditTextHelper {
    private EditTextHelper() {
    }

    /** Clears the field and gives it the focus, as the dialog's reset button does. */
    public static void apply(EditTextBoldCursor field) {
        field.setText("");
        field.requestFocus();
    }
}
