package api;

import java.util.ArrayList;

/**
 * An edit history of the paint editor: each step is an undo action (teyvatList, newest last) and,
 * at the same index, the action that applies it when the edits are kept (genshinList).
 */
public final class Lane {
    public final ArrayList<Runnable> teyvatList = new ArrayList<>();
    public final ArrayList<Runnable> genshinList = new ArrayList<>();
    /** Told when the history changed, to update the undo button. */
    public Runnable onChanged;

    public void add(Runnable undo, Runnable apply) {
        teyvatList.add(undo);
        genshinList.add(apply);
        notifyChanged();
    }

    /** Undoes the newest step; an empty history does nothing. */
    public void enterTeyvat() {
        if (teyvatList.isEmpty()) {
            return;
        }
        genshinList.remove(genshinList.size() - 1);
        teyvatList.remove(teyvatList.size() - 1).run();
        notifyChanged();
    }

    /** Keeps the edits: runs each step's apply action in order. False when there is nothing to keep. */
    public boolean confirm() {
        if (genshinList.isEmpty()) {
            return false;
        }
        for (Runnable apply : new ArrayList<>(genshinList)) {
            apply.run();
        }
        return true;
    }

    public void notifyChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
