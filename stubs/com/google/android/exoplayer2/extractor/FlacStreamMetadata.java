// Stands in for exoplayer's FlacStreamMetadata: the STREAMINFO values a FLAC seeker reads.
package com.google.android.exoplayer2.extractor;

public final class FlacStreamMetadata {
    public final int minBlockSizeSamples;
    public final int maxBlockSizeSamples;
    public final int minFrameSize;
    /** Samples per channel in the whole stream; 0 when unknown. */
    public final long totalSamples;

    public FlacStreamMetadata(int minBlockSizeSamples, int maxBlockSizeSamples, int minFrameSize, long totalSamples) {
        this.minBlockSizeSamples = minBlockSizeSamples;
        this.maxBlockSizeSamples = maxBlockSizeSamples;
        this.minFrameSize = minFrameSize;
        this.totalSamples = totalSamples;
    }
}
