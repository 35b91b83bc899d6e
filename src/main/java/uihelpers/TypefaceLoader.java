package uihelpers;

import android.graphics.Typeface;

import org.telegram.messenger.AndroidUtilities;

/** Loads a bundled font by its asset path (AndroidUtilities keeps the cache). */
public final class TypefaceLoader {
    private TypefaceLoader() {}

    public static Typeface getTypeface(String assetPath) {
        return AndroidUtilities.getTypeface(assetPath);
    }
}
