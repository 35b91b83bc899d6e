package app.game.ui;

import android.content.Context;
import android.widget.TextView;

import java.util.HashSet;

/**
 * A picker of chats or entries: selected holds what is picked; the counter shows how many. In
 * mode 11 without multiSelect only one kind of cell can be picked.
 */
public class ShadowBlocker extends TextView {
    /** Selection changes so far. */
    public static int flags;
    public final HashSet<Object> selected = new HashSet<>();
    public final int mode;
    public boolean multiSelect;

    public ShadowBlocker(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public void updateSelection() {
        flags++;
        int count = selected.size();
        setText(count > 0 ? String.valueOf(count) : "");
        setEnabled(count > 0);
    }
}
