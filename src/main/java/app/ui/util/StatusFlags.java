package app.ui.util;

import java.util.ArrayList;
import java.util.HashMap;

/** Status texts kept by realm. */
final class StatusFlags {
    /** Tags texts: each text keeps the tags it was added under, in order. */
    static final class Realm {
        static final HashMap<String, ArrayList<String>> TAGS = new HashMap<>();

        static synchronized void addText(String text, String tag) {
            ArrayList<String> tags = TAGS.get(text);
            if (tags == null) {
                TAGS.put(text, tags = new ArrayList<>());
            }
            tags.add(tag);
        }
    }
}
