package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.HashMap;

/** A dialog of the chat list: its id, its stored flags and its entries by key. */
public final class DialogEntry {
    public final long dialogId;
    public int flags;
    public final HashMap<Integer, Object> entries = new HashMap<>();

    public DialogEntry(long dialogId) {
        this.dialogId = dialogId;
    }
}
