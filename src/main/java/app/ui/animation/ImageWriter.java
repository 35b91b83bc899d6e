package app.ui.animation;

import java.io.File;

/** The files of a story media being edited: the media itself and the layer drawn over it. */
public class ImageWriter {
    public File firstFile;
    public File secondFile;

    public ImageWriter(File firstFile, File secondFile) {
        this.firstFile = firstFile;
        this.secondFile = secondFile;
    }
}
