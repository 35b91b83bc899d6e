package selection;

import java.util.HashMap;

/**
 * A setting chosen from a list of levels: values holds the chosen level per key, key is the one
 * being edited, changed that something was chosen since it was shown.
 */
public class SelectionState {
    public final int[] levels;
    public final HashMap<String, Integer> values = new HashMap<>();
    public String key;
    public boolean changed;

    public SelectionState(String key, int... levels) {
        this.key = key;
        this.levels = levels;
    }

    /** The level of a list row; rows past the end keep the last level. */
    public int resolveLight(int position) {
        return levels[Math.max(0, Math.min(position, levels.length - 1))];
    }
}
