package androidx.lifecycle;

import java.util.IdentityHashMap;

/**
 * Copy context for app.copy.Copier: remembers each route already copied so that a route nested
 * in itself is copied once and its copy points at itself.
 */
public final class DimenUtil {

    public final int depth;

    public final IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();

    public DimenUtil(int depth) {
        this.depth = depth;
    }
}
