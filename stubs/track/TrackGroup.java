// Stands in for exoplayer's TrackGroup: tracks (by format label) that show the same content.
package track;

public final class TrackGroup {
    public final String[] formats;

    public TrackGroup(String... formats) {
        this.formats = formats;
    }
}
