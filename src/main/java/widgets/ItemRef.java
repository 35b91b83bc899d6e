package widgets;

import android.content.Context;
import android.widget.EditText;

/**
 * The multi-line text field of an Anchor.
 */
public class ItemRef extends EditText {

    public ItemRef(Context context) {
        super(context);
    }
}
