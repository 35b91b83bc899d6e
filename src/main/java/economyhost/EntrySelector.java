package economyhost;

import android.util.LongSparseArray;

import model.EntryItem;

/**
 * Picks people by user id. Locked entries (already in) can't be picked; in multiple choice the
 * rows' check boxes add to the selection, otherwise a click replaces it.
 */
public class EntrySelector {

    public interface SelectionListener {
        void onEntrySelected(EntryItem item);
    }

    public final LongSparseArray<EntryItem> lockedEntries = new LongSparseArray<>();
    public final LongSparseArray<EntryItem> selectedEntries = new LongSparseArray<>();
    public final SelectionListener selectionListener;

    public EntrySelector(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /** A click on a row without a check box: the entry becomes the only one selected. */
    public void onEntryClick(EntryItem item, android.view.View cell) {
        selectedEntries.clear();
        selectedEntries.put(item.data.id, item);
        cell.setSelected(true);
        selectionListener.onEntrySelected(item);
    }
}
