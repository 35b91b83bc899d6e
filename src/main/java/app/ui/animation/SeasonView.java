package app.ui.animation;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A picker page that is only a text input (the sheet closes its keyboard like a search page's).
 */
public final class SeasonView extends FrameLayout {
    public final InputRow inputRow;

    public SeasonView(Context context) {
        super(context);
        EditText field = new EditText(context);
        addView(field);
        inputRow = new InputRow(field);
    }
}
