package callbacks;

import android.graphics.Bitmap;
import android.util.Pair;

import java.util.ArrayList;

/** Collects the bitmaps of loaded images, each with the time it was asked for. */
public class Tracker {
    public final ArrayList<Pair<Long, Bitmap>> pairs = new ArrayList<>();

    public void addPair(Pair<Long, Bitmap> pair) {
        synchronized (pairs) {
            pairs.add(pair);
        }
    }
}
