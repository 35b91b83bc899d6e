// Stands in for androidx core's TypefaceCompat: the implementation that makes typefaces from
// resources, and the cache of the ones made.
package compat;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import font.GameCallback;

public final class TypefaceStore {
    public static final GameCallback impl = new GameCallback(0);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private TypefaceStore() {}

    public static String cacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
