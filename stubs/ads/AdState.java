// Stands in for exoplayer's AdPlaybackState: the ad groups of a piece of content.
package ads;

public final class AdState implements media.BundleStorable {
    public static final String KEY_AD_GROUPS = Integer.toString(1, 36);
    public static final String KEY_AD_RESUME_POSITION_US = Integer.toString(2, 36);
    public static final String KEY_CONTENT_DURATION_US = Integer.toString(3, 36);
    public static final String KEY_REMOVED_AD_GROUP_COUNT = Integer.toString(4, 36);
    public static final AdState NONE = new AdState(null, new AdGroup[0], 0L, -9223372036854775807L, 0);
    /** Rebuilds a state from its Bundle (kind 18 of the shared creator). */
    public static final com.google.android.exoplayer2.ext.flac.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 CREATOR = new com.google.android.exoplayer2.ext.flac.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(18);

    public final Object adsId;
    public final AdGroup[] adGroups;
    public final int adGroupCount;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public AdState(Object adsId, AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs,
            int removedAdGroupCount) {
        this.adsId = adsId;
        this.adGroups = adGroups;
        this.adGroupCount = adGroups.length + removedAdGroupCount;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
