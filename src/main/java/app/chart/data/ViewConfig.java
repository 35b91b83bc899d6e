package app.chart.data;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.ArrayList;

/** Builds an ActionBarBase: a title (top), its text, a line under the text (bottom) and up to three buttons. */
public class ViewConfig {
    private final Context context;
    private CharSequence top, text, bottom;
    private final ArrayList<CharSequence> actionNames = new ArrayList<>();
    private final ArrayList<DialogInterface.OnClickListener> actions = new ArrayList<>();
    private ActionBarBase built;

    public ViewConfig(Context context) {
        this.context = context;
    }

    public void setTop(CharSequence top) {
        this.top = top;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setBottom(CharSequence bottom) {
        this.bottom = bottom;
    }

    /** Adds a button; the first becomes the positive one, then negative, then neutral. */
    public void addAction(CharSequence name, DialogInterface.OnClickListener listener) {
        if (actions.size() >= 3) {
            throw new IllegalStateException("a dialog has at most three buttons");
        }
        actionNames.add(name);
        actions.add(listener);
    }

    public ActionBarBase build() {
        ActionBarBase dialog = new ActionBarBase(context);
        if (top != null) {
            dialog.setTitle(top);
        }
        CharSequence message = TextUtils.isEmpty(bottom) ? text
                : TextUtils.isEmpty(text) ? bottom : TextUtils.concat(text, "\n\n", bottom);
        if (message != null) {
            dialog.setMessage(message);
        }
        int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int i = 0; i < actions.size(); i++) {
            dialog.setButton(which[i], actionNames.get(i), actions.get(i));
        }
        built = dialog;
        return dialog;
    }

    /** What runs before a picked item's listener: the dialog built last closes. */
    public Runnable getAction() {
        return () -> {
            if (built != null) {
                built.dismiss();
            }
        };
    }
}
