package requests;

import java.util.ArrayList;

import tl.Cigar;
import tl.Smoker;

/** An action whose task applies the sticker sets a reply brings. */
public class ActionItem {
    public final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public static class Task {
        public final ArrayList<Cigar> sets = new ArrayList<>();
        public boolean fromCache;

        /** Replaces the shown sets with the reply's. */
        public void apply(Smoker smoker, boolean fromCache) {
            sets.clear();
            sets.addAll(smoker.sets);
            this.fromCache = fromCache;
        }
    }
}
