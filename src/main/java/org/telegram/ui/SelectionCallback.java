package org.telegram.ui;

import java.util.ArrayList;

/** Collects the users a batch of lookups resolved, in the order they came. */
public class SelectionCallback implements callbacks.Listener {
    public final ArrayList<Object> selected = new ArrayList<>();

    @Override
    public void accept(Object value) {
        if (value != null) {
            selected.add(value);
        }
    }
}
