// Stands in for exoplayer's TrackGroupArray: a period's track groups in order.
package trackinfo;

public final class TrackGroupArray implements media.BundleStorable {
    public static final String KEY_TRACK_GROUPS = Integer.toString(0, 36);

    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }
}
