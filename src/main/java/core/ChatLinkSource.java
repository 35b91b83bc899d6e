package core;

import java.util.ArrayList;
import java.util.List;

/** Links of a chat and the menu items for them. */
public final class ChatLinkSource {

    private ChatLinkSource() {
    }

    /** A menu entry. */
    public static final class Item {
        public final int id;

        public Item(int id) {
            this.id = id;
        }
    }

    /** The menu last shown: its current entry and the ids of the entries moved to its end. */
    public static final class SmokeRecord {
        public static Item current;
        public static final List<Integer> itemIds = new ArrayList<>();

        private SmokeRecord() {
        }
    }

    /** A link: primary and secondary are the chat and user it points to, if any. */
    public static final class Link {
        public final String name;
        public final Object primary;
        public final Object secondary;

        public Link(String name, Object primary, Object secondary) {
            this.name = name;
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    /** value is how many links a chat shows before "more". */
    public static final class Defaults {
        public static int value = 5;

        private Defaults() {
        }
    }
}
