package loader;

import java.util.concurrent.atomic.AtomicBoolean;

import entries.SelectedEntry;

/** A resource loaded on first use: prepare loads it; ready is set once that has succeeded. */
public abstract class LazyResource implements SelectedEntry {
    public final AtomicBoolean ready = new AtomicBoolean();

    public abstract void prepare();
}
