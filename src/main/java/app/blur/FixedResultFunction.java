package app.blur;

import app.animation.ItemsAdapter;
import app.realm.Origin;
import app.realm.Realm;

/**
 * The rows of the origin setting, laid out for the origin in effect (Realm.TRAVELER): the choice
 * row (level), then three option rows from mode that an External origin hides, then, for
 * InMessage only, one more row (fpsMode). order is the adapter told of each change.
 */
public final class FixedResultFunction {
    public final ItemsAdapter order;
    public int level;
    public int mode;
    public int fpsMode;
    public int rowCount;

    public FixedResultFunction(ItemsAdapter order) {
        this.order = order;
        reset();
    }

    /** Lays the rows out again for the origin in effect; fpsMode is -1 while its row is not shown. */
    public void reset() {
        Origin origin = Realm.TRAVELER;
        rowCount = 0;
        level = rowCount++;
        mode = rowCount;
        fpsMode = -1;
        if (origin != Origin.External) {
            rowCount += 3;
            if (origin == Origin.InMessage) {
                fpsMode = rowCount++;
            }
        }
    }
}
