package api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Scores of rows, saved in settings ("score" + index per row, "scoreall" the total). flag tells
 * whether the last lookup brought a document; helper keeps the documents (or misses) in order
 * and list the fallback rows of the last miss.
 */
public class ScoreBoard {
    public final ArrayList<ScoreEntry> items = new ArrayList<>();
    public final SharedPreferences prefs;
    public final ArrayList<Document> helper = new ArrayList<>();
    public ArrayList list;
    public int count;
    public boolean flag;

    /** Reads the saved scores of names back. */
    public ScoreBoard(Context context, String name, String... names) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        for (int i = 0; i < names.length; i++) {
            items.add(new ScoreEntry(names[i], prefs.getInt("score" + i, 0)));
        }
        count = prefs.getInt("scoreall", 0);
    }
}
