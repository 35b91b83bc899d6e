// Stands in for exoplayer's MergingMediaPeriod: several child periods played as one, prepared when
// every child is.
package media;

import trackinfo.TrackGroupArray;

public class MergingPeriod {
    public interface Callback {
        void onPrepared(MergingPeriod period);

        void onLoadRequested(MergingPeriod period);
    }

    public final Callback callback;
    public final ChildPeriod[] children;
    public int pendingCount;
    public TrackGroupArray groups;

    public MergingPeriod(Callback callback, ChildPeriod... children) {
        this.callback = callback;
        this.children = children;
        this.pendingCount = children.length;
    }
}
