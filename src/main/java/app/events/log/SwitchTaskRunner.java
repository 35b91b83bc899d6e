package app.events.log;

import java.io.File;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DrawableCache;

/** Kind 3, on the file queue: the name finished loading into file (of the given type) and is kept as loaded. */
public final class SwitchTaskRunner implements Runnable {
    public final DrawableCache cache;
    public final String name;
    public final int type;
    public final File file;
    public final int kind;

    public SwitchTaskRunner(DrawableCache cache, String name, int type, File file, int kind) {
        this.cache = cache;
        this.name = name;
        this.type = type;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (file != null) {
            cache.loaded.put(name, file);
        }
    }
}
