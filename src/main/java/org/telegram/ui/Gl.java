package org.telegram.ui;

import java.util.HashSet;

import org.telegram.ui.ActionBar.BaseFragment;

/** A screen whose rows can be selected; a posted call toggles one row. */
public class Gl extends BaseFragment {
    public final HashSet<Integer> selected = new HashSet<>();

    public static void 臭要饭的别挡我财路啦啦啦啦啦(Gl screen, int id) {
        if (!screen.selected.remove(id)) {
            screen.selected.add(id);
        }
    }
}
