/*
 * Memoizes an abstract transform in a backing cache chosen by the constructor mode, with one lock
 * guarding each lookup. It also offers small helpers for matching tag names and coloring a range
 * of Spannable text.
 */
package app.html;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.Map;

import app.shared.DefaultValues;
import app.store.CacheStore;

import app.config.ValueMapper;

public abstract class ActionDispatcher {
    public Object cache;

    // Modes 4 and 5 select a special backing object; any other mode uses a plain map.
    public ActionDispatcher(int i) {
        if (i != 4) {
            if (i != 5) {
                this.cache = new HashMap();
            } else {
                this.cache = createGodEye();
            }
        } else {
            this.cache = ValueMapper.wrap(DefaultValues.INSTANCE);
        }
    }

    public ActionDispatcher(Object obj) {
        this.cache = obj;
    }

    // Returns the value cached for the key, computing and storing it on first request.
    public final Object resolve(Object obj) {
        synchronized ((Map) this.cache) {
            // Testing with containsKey rather than a null get means a stored null result is
            // returned as is and never recomputed.
            if (((Map) this.cache).containsKey(obj)) {
                return ((Map) this.cache).get(obj);
            }
            // The lock is held through the lookup, transform and put, so concurrent calls for one
            // key run transform once, while a slow transform blocks every other caller.
            Object value = transform(obj);
            ((Map) this.cache).put(obj, value);
            return value;
        }
    }

    public static boolean matches(String first, String primaryTag, String secondaryTag) {
        // A null first throws NullPointerException; either tag may be null.
        return first.equals(primaryTag) || first.equals(secondaryTag);
    }

    public void applyColor(String tagName, String tagType, String tag, int color, Spannable spannable, int start, int end) {
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
        // uncolored; the three tag arguments go unused.
        spannable.setSpan(new ForegroundColorSpan(color), start, end, 33);
    }

    public abstract Object transform(Object obj);

    public abstract CacheStore createGodEye();
}
