package core;

import java.io.File;
import java.util.ArrayList;

import org.telegram.messenger.ImageReceiver;

/**
 * An image file the loader has (or waits for) by key, with the receivers that show it. keys,
 * filters, types and tags run parallel to receivers.
 */
public class CachedFile {
    public final DelayedTask loader;
    public int priority;
    public Object location;
    public Object parentObject;
    public File file;
    public String url;
    public String extension;
    public String key;
    public String mediaKey;
    public int type;
    public long size;
    public int fileKind;
    public LoadTask task;
    public String filter;
    public int currentAccount;

    public final ArrayList<ImageReceiver> receivers = new ArrayList<>();
    public final ArrayList<String> keys = new ArrayList<>();
    public final ArrayList<String> filters = new ArrayList<>();
    public final ArrayList<Integer> types = new ArrayList<>();
    public final ArrayList<Integer> tags = new ArrayList<>();

    public CachedFile(DelayedTask loader) {
        this.loader = loader;
    }

    /** Adds receiver (once) to the receivers shown this file. */
    public synchronized void addReceiver(ImageReceiver receiver, String key, String filter, int type, int tag) {
        int index = receivers.indexOf(receiver);
        if (index >= 0) {
            tags.set(index, tag);
            return;
        }
        receivers.add(receiver);
        keys.add(key);
        filters.add(filter);
        types.add(type);
        tags.add(tag);
    }
}
