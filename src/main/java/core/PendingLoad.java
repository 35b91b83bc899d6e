package core;

import java.io.File;
import java.util.function.Consumer;

/** A file someone waits for by key: value gets the file once it is loaded (null: nobody waits yet). */
public class PendingLoad {
    public Consumer<File> value;
    public File file;
    public int type;

    public PendingLoad(Consumer<File> value) {
        this.value = value;
    }
}
