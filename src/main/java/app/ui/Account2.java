package app.ui;

import android.util.SparseArray;

/** How many loads an account may run at once: count for mode 1, rank otherwise. */
public final class Account2 {
    private static final SparseArray<Account2> levels = new SparseArray<>();

    public int count = 2;
    public int rank = 3;

    public static synchronized Account2 getLevel(int account) {
        Account2 level = levels.get(account);
        if (level == null) {
            levels.put(account, level = new Account2());
        }
        return level;
    }
}
