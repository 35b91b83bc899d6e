package translator;

import android.content.Context;

import org.telegram.messenger.ApplicationLoader;

/** The translator's stored state: a limit of characters to translate, kept in preferences. */
public final class TranslatorState {
    public static int limit;

    private TranslatorState() {
    }

    /** Sets and stores the limit (Integer.MAX_VALUE lifts it). */
    public static void update(int value) {
        limit = value;
        ApplicationLoader.applicationContext.getSharedPreferences("translator", Context.MODE_PRIVATE)
                .edit().putInt("limit", value).apply();
    }
}
