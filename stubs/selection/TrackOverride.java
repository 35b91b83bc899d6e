// Stands in for exoplayer's TrackSelectionOverride: the tracks of a group chosen by hand.
package selection;

import java.util.List;

import trackinfo.TrackGroup;

public final class TrackOverride implements media.BundleStorable {
    public static final String KEY_TRACK_GROUP = Integer.toString(0, 36);
    public static final String KEY_TRACKS = Integer.toString(1, 36);

    public final TrackGroup group;
    public final List<Integer> trackIndices;

    public TrackOverride(TrackGroup group, List<Integer> trackIndices) {
        for (int index : trackIndices) {
            if (index < 0 || index >= group.length) {
                throw new IndexOutOfBoundsException("track " + index);
            }
        }
        this.group = group;
        // The list is kept as passed, while exoplayer's override stores an immutable copy of it.
        this.trackIndices = trackIndices;
    }
}
