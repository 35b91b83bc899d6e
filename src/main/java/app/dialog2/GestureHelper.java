package app.dialog2;

import java.util.ArrayList;

/** Filter rows shown (oldList) and to show next (newList). */
public final class GestureHelper {
    public final ArrayList<Booster> oldList = new ArrayList<>();
    public final ArrayList<Booster> newList = new ArrayList<>();
}
