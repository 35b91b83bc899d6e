package app.ui.animation;

import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A page's text input; title, once run, takes the focus and the keyboard from it.
 */
public final class InputRow {
    public final View field;
    public final Runnable title;

    public InputRow(View field) {
        this.field = field;
        this.title = () -> {
            field.clearFocus();
            Dispatcher.hideKeyboard(field);
        };
    }
}
