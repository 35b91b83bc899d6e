package panels;

import java.util.ArrayList;

/** A peer's entry in a panel: its dialog id (length) and its pending items, oldest first. */
public class PanelListener {
    public final Object length;
    public final ArrayList<ForumInfo> pending = new ArrayList<>();

    public PanelListener(long dialogId) {
        this.length = dialogId;
    }
}
