// Stands in for exoplayer's Tracks.Group: a track group with each track's support and selection.
package media;

import trackinfo.TrackGroup;

public final class TrackGroupInfo implements BundleStorable {
    public static final String KEY_TRACK_GROUP = Integer.toString(0, 36);
    public static final String KEY_TRACK_SUPPORT = Integer.toString(1, 36);
    public static final String KEY_TRACK_SELECTED = Integer.toString(3, 36);
    public static final String KEY_ADAPTIVE_SUPPORTED = Integer.toString(4, 36);

    public final TrackGroup group;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public TrackGroupInfo(TrackGroup group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        if (trackSupport.length != group.length || trackSelected.length != group.length) {
            throw new IllegalArgumentException("one support and one selection entry per track");
        }
        this.group = group;
        this.adaptiveSupported = group.length > 1 && adaptiveSupported;
        this.trackSupport = trackSupport.clone();
        this.trackSelected = trackSelected.clone();
    }
}
