package widgets;

import android.content.Context;
import android.widget.EditText;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * The multi-line text field of an Anchor.
 */
public class ItemRef extends EditText {

    public ItemRef(Context context) {
        super(context);
    }

    /** Gives up focus and closes the soft keyboard. */
    public void dismissKeyboard() {
        clearFocus();
        Dispatcher.hideKeyboard(this);
    }
}
