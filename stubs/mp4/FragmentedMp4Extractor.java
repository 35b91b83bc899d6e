// Stands in for exoplayer's FragmentedMp4Extractor: the fragmented MP4 extractor. The app's code only builds it.
package mp4;

import com.google.android.exoplayer2.extractor.u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2;

public final class FragmentedMp4Extractor implements u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 {
    public final int flags;
    public final playerutil.TimestampAdjuster timestampAdjuster;
    public final Object sideloadedTrack;
    public final java.util.List closedCaptionFormats;
    public final com.google.android.exoplayer2.extractor.u9010u6b65u53d1u6398u5149u80fdu4e0eu6697u5f71u7684u771fu76f8_2 additionalEmsgTrackOutput;

    public FragmentedMp4Extractor() {
        this(0, null, null, java.util.Collections.emptyList(), null);
    }

    public FragmentedMp4Extractor(int flags, playerutil.TimestampAdjuster timestampAdjuster, Object sideloadedTrack,
            java.util.List closedCaptionFormats,
            com.google.android.exoplayer2.extractor.u9010u6b65u53d1u6398u5149u80fdu4e0eu6697u5f71u7684u771fu76f8_2 additionalEmsgTrackOutput) {
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
        this.sideloadedTrack = sideloadedTrack;
        // The list is kept as passed, while exoplayer's extractor keeps an unmodifiable view of
        // it.
        this.closedCaptionFormats = closedCaptionFormats;
        this.additionalEmsgTrackOutput = additionalEmsgTrackOutput;
    }
}
