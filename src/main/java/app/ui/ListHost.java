package app.ui;

import android.database.DataSetObservable;

/** A list screen's host; its adapter rebuilds the rows and tells the list. */
public final class ListHost {
    public final Adapter adapter = new Adapter();

    /** Rows of the list: which parts it shows, and observers told after each rebuild. */
    public static final class Adapter extends DataSetObservable {
        public boolean showChats, showUsers, showArchived, animated;
        public int updates;

        public void update(boolean chats, boolean users, boolean archived, boolean animated) {
            showChats = chats;
            showUsers = users;
            showArchived = archived;
            this.animated = animated;
            updates++;
            notifyChanged();
        }
    }
}
