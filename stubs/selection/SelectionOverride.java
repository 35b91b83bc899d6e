// Stands in for exoplayer's DefaultTrackSelector.SelectionOverride: the tracks forced for a group.
package selection;

import java.util.Arrays;

public final class SelectionOverride implements media.BundleStorable {
    public static final String KEY_GROUP_INDEX = Integer.toString(0, 36);
    public static final String KEY_TRACKS = Integer.toString(1, 36);
    public static final String KEY_TRACK_TYPE = Integer.toString(2, 36);

    public final int groupIndex;
    public final int type;
    /**
     * Exoplayer's override also offers length and containsTrack, and this stub has neither.
     */
    public final int[] tracks;

    public SelectionOverride(int groupIndex, int type, int[] tracks) {
        this.groupIndex = groupIndex;
        this.type = type;
        this.tracks = Arrays.copyOf(tracks, tracks.length);
        Arrays.sort(this.tracks);
    }
}
