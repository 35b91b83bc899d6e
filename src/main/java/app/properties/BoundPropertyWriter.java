package app.properties;

/** Writes a bound property to its host once started; a forced start writes again. */
public final class BoundPropertyWriter {
    /** The object whose property the writers are bound to. */
    public static Object host;

    public final java.util.function.Consumer<Object> writer;
    public boolean written;

    public BoundPropertyWriter(java.util.function.Consumer<Object> writer) {
        this.writer = writer;
    }

    public void start(boolean force) {
        if (written && !force) {
            return;
        }
        writer.accept(host);
        written = true;
    }
}
