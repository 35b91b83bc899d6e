// Stands in for exoplayer's AdPlaybackState.AdGroup: the ads played at one time in the content.
package ads;

import android.net.Uri;

public final class AdGroup implements media.BundleStorable {
    public static final String KEY_TIME_US = Integer.toString(0, 36);
    public static final String KEY_COUNT = Integer.toString(1, 36);
    public static final String KEY_URIS = Integer.toString(2, 36);
    public static final String KEY_STATES = Integer.toString(3, 36);
    public static final String KEY_DURATIONS_US = Integer.toString(4, 36);
    public static final String KEY_CONTENT_RESUME_OFFSET_US = Integer.toString(5, 36);
    public static final String KEY_IS_SERVER_SIDE_INSERTED = Integer.toString(6, 36);
    public static final String KEY_ORIGINAL_COUNT = Integer.toString(7, 36);
    /** Rebuilds a group from its Bundle (kind 19 of the shared creator). */
    public static final com.google.android.exoplayer2.ext.flac.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 CREATOR =
            new com.google.android.exoplayer2.ext.flac.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(19);

    public final long timeUs;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;

    public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
            long contentResumeOffsetUs, boolean isServerSideInserted) {
        if (states.length != uris.length) {
            throw new IllegalArgumentException("states and uris differ in length");
        }
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
    }
}
