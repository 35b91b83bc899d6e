package recorder;

import java.io.File;

/**
 * What the recorder previews: the captured file and how far it is turned (rotation, degrees), a
 * label shown over it, and its aspect ratio once known (flag set then).
 */
public final class PreviewInfo {
    public final int rotation;
    public final File file;
    public String label;
    public float ratio;
    public boolean flag;

    public PreviewInfo(int rotation, File file) {
        this.rotation = rotation;
        this.file = file;
    }

    public static PreviewInfo create(int rotation, File file) {
        return new PreviewInfo(rotation, file);
    }
}
