// Stands in for exoplayer's BundledChunkExtractor: an extractor of one track's chunks, with the
// track's type and format.
package chunk;

import com.google.android.exoplayer2.extractor.u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2;

import media.MediaFormat;

public final class WrappedChunkExtractor {
    public final u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 extractor;
    public final int primaryTrackType;
    public final MediaFormat primaryTrackFormat;

    public WrappedChunkExtractor(u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 extractor, int primaryTrackType,
            MediaFormat primaryTrackFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.primaryTrackFormat = primaryTrackFormat;
    }
}
