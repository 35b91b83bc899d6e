package app;

import java.util.ArrayList;

import org.telegram.ui.Components.ActionPanel;

/** Inline bot queries typed in a chat's message field. */
public final class EconomyHost {
    private EconomyHost() {
    }

    /** Told which rows of the results changed. */
    public interface Rows {
        void changed(int position);

        void inserted(int start, int count);

        void reset();
    }

    /** The query in progress and the results shown for it. */
    public static class State {
        /** The hash of the query now typed; answers to older queries are dropped. */
        public String fullName;
        /** 0 idle, 1 waiting for the bot. */
        public int mode;
        public ActionPanel actionPanel;
        public Rows rows;
        /** The offset to ask the next page with ("" when there is none). */
        public String text;
        /** The bot's "switch to private chat" button and its web view button; either gives a header row. */
        public Object extraCache;
        public Object locationShare;
        public ArrayList pending;
        /** The users the results name. */
        public Object copied;
        public Runnable tracker;
        public Object user;
        public Object nick;
        public Object bar;
        public Object ready;
        public Object searchResults;
        public Object searchExtra;
        public Object extra;
        public String searchQuery;

        /** Nothing came for query: the results go and the panel hides. */
        public void resetChat(boolean animated, Party.Story story, String query, String offset) {
            pending = null;
            extraCache = null;
            locationShare = null;
            text = null;
            if (actionPanel != null) {
                actionPanel.setSearching(false);
                actionPanel.setVisible(false);
            }
            reload();
        }

        public void flush(int position) {
            if (rows != null && position >= 0) {
                rows.changed(position);
            }
        }

        public void companions(int start, int count) {
            if (rows != null && count > 0) {
                rows.inserted(start, count);
            }
        }

        public void reload() {
            if (rows != null) {
                rows.reset();
            }
        }
    }
}
