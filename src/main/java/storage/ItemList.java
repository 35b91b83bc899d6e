/*
 * Rebuilds the list of a directory's files whenever onMediaMounted is called, then runs every
 * registered observer.
 */
package storage;

import java.io.File;
import java.util.ArrayList;

/** Files of a directory on external storage, reloaded when the media is mounted again. */
public final class ItemList {
    public final File directory;
    public final ArrayList<File> items = new ArrayList<>();
    public final ArrayList<Runnable> observers = new ArrayList<>();

    public ItemList(File directory) {
        this.directory = directory;
    }

    public void onMediaMounted() {
        items.clear();
        File[] files = directory.listFiles();
        // listFiles returns null for a missing or unreadable directory; the list then stays empty
        // and observers still run.
        if (files != null) {
            for (File file : files) {
                items.add(file);
            }
        }
        notifyObservers();
    }

    public void notifyObservers() {
        // Iterates a copy, so an observer may add or remove observers while running.
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }
}
