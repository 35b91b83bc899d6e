package core;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

import org.telegram.messenger.Utilities;

import executors.ExecutorHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * The image loader's bookkeeping, by file key: files someone waits for (pendingLoads), files
 * whose download is awaited with the receivers to show them (waitingFiles, loadingKeys) and
 * files being decoded (activeFiles). Small thumbs (type 1) decode on queue, others on the pool.
 */
public class DelayedTask {
    public final HashMap<String, PendingLoad> pendingLoads = new HashMap<>();
    public final HashMap<String, CachedFile> waitingFiles = new HashMap<>();
    public final HashSet<String> loadingKeys = new HashSet<>();
    public final HashMap<String, CachedFile> activeFiles = new HashMap<>();
    public final Utilities.DispatchQueue queue = Utilities.queue;
    public final ExecutorHolder executorHolder = new ExecutorHolder(2);

    /** The loaded file goes to whoever waits for it, on the main thread. */
    public void onFileLoaded(int type, File file, PendingLoad pending) {
        pending.file = file;
        pending.type = type;
        java.util.function.Consumer<File> target = pending.value;
        Dispatcher.dispatch(() -> target.accept(file));
    }
}
