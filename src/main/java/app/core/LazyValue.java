package app.core;

import app.search.indexing.ActionItem;

/** A value made by its initializer on first use and kept; the initializer runs at most once. */
public final class LazyValue {
    private ActionItem initializer;
    private Object value;

    public LazyValue(ActionItem initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.create();
            initializer = null;
        }
        return value;
    }

    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
