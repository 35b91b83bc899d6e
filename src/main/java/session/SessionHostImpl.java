package session;

import android.content.Context;
import android.widget.EditText;

import app.fonts.BanInfoHolder;

/** A text entity being edited on the story: it takes the typeface picked for it. */
public class SessionHostImpl extends EditText implements SessionHost {
    public BanInfoHolder typeface;

    public SessionHostImpl(Context context) {
        super(context);
        setBackground(null);
    }

    public void applyTypeface(BanInfoHolder entry) {
        typeface = entry;
        setTypeface(entry.getTypeface());
    }
}
