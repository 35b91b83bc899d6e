package images;

import java.util.ArrayList;

/** Receives the photos a picker hands over (their ids), to send them as photos or as files. */
public class ImageWriter {
    public final ArrayList<Integer> ids = new ArrayList<>();
    public boolean asFiles;

    public void write(int[] photoIds, boolean asFiles) {
        this.asFiles = asFiles;
        for (int id : photoIds) {
            ids.add(id);
        }
    }
}
