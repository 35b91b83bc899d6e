package app.dialog2;

/** Open/closed state of an expandable list section; a click on its header flips it. */
public class ItemState {
    public boolean expanded;
    /** Told after every flip, to rebuild the rows shown. */
    public final Runnable onChanged;

    public ItemState(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public static void handleClick(ItemState state) {
        state.expanded = !state.expanded;
        if (state.onChanged != null) {
            state.onChanged.run();
        }
    }
}
