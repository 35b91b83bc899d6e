package org.telegram.ui.Components;

/** A picker that keeps, per request code, the option picked last. */
public class i4 {
    public final android.util.SparseIntArray picked = new android.util.SparseIntArray();

    public void pick(int code, int option) {
        picked.put(code, option);
    }
}
