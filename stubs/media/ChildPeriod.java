// Stands in for one exoplayer MediaPeriod inside a merging period: its track groups once prepared.
package media;

import track.Loader;
import trackinfo.TrackGroupArray;

public class ChildPeriod implements Loader {
    public TrackGroupArray groups;
    public boolean loading;

    @Override
    public boolean isLoading() {
        return loading;
    }

    /** Track groups are known only after preparation. */
    public void checkPrepared() {
        if (groups == null) {
            throw new IllegalStateException("period not prepared");
        }
    }
}
