package org.telegram.ui;

import java.util.ArrayList;

import org.telegram.ui.ActionBar.BaseFragment;

/** A screen editing a list of names; the list it last wrote into is kept with a changed flag. */
public class BoundPropertyWriter extends BaseFragment {
    public ArrayList names;
    public boolean changed;

    /** Writes name at index of names (past the end: appended) unless it is already there. */
    public static void setName(BoundPropertyWriter writer, int index, ArrayList names, String name) {
        writer.names = names;
        if (index >= 0 && index < names.size()) {
            if (name.equals(names.get(index))) {
                return;
            }
            names.set(index, name);
        } else {
            names.add(name);
        }
        writer.changed = true;
    }
}
