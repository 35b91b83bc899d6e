package app.ui;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.util.HashSet;

/** A compound emoji picture to load: its asset name parts and its slot among the loaded ones. */
public final class ActionBarBase {
    /** Loaded pictures by slot. */
    public static final SparseArray<Bitmap> items = new SparseArray<>();
    /** Slots whose load is running. */
    public static final HashSet<Integer> selected = new HashSet<>();

    public final String id;
    public final String name;
    public final int version;
    public final int index;

    public ActionBarBase(String id, String name, int version, int index) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.index = index;
        selected.add(index);
    }
}
