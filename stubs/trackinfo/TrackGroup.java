// Stands in for exoplayer's TrackGroup: tracks of the same content in different formats.
package trackinfo;

import media.MediaFormat;

public final class TrackGroup implements media.BundleStorable {
    public static final String KEY_FORMATS = Integer.toString(0, 36);
    public static final String KEY_ID = Integer.toString(1, 36);
    /** Rebuilds a group from its Bundle (kind 16 of the shared creator). */
    public static final com.google.android.exoplayer2.ext.flac.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 CREATOR = new com.google.android.exoplayer2.ext.flac.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(16);

    public final String id;
    public final int length;
    private final MediaFormat[] formats;

    public TrackGroup(String id, MediaFormat... formats) {
        if (formats.length == 0) {
            throw new IllegalArgumentException("a track group needs at least one format");
        }
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }

    public MediaFormat getFormat(int index) {
        return formats[index];
    }
}
