package org.telegram.ui;

import java.util.ArrayList;

import org.telegram.ui.ActionBar.BaseFragment;

import model.Entry;

/** A screen listing entries; an update puts an entry at its place. */
public class lG extends BaseFragment {
    public final ArrayList<Entry> items = new ArrayList<>();

    /** Puts entry at index, replacing the one there, or adds it at the end past the list. */
    public static void 被吧主选中的人将被授予米线(lG screen, int index, Entry entry) {
        if (index >= 0 && index < screen.items.size()) {
            screen.items.set(index, entry);
        } else {
            screen.items.add(entry);
        }
    }
}
