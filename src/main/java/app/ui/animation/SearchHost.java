package app.ui.animation;

import java.util.ArrayList;

/** A sheet's search results: row 0 is the search field, entries the found rows after it. */
public class SearchHost {
    /** Searches run so far. */
    public static int mode;
    public final ArrayList<Object> entries = new ArrayList<>();
    public final KeyboardSheet tags;

    public SearchHost(KeyboardSheet sheet) {
        tags = sheet;
    }
}
