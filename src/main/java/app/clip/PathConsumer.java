package app.clip;

import android.graphics.Path;

/** Writes a clip outline into the given path, which a view then clips its drawing to. */
public interface PathConsumer {
    void accept(Path path);
}
