// Stands in for exoplayer's TimestampAdjuster: shifts stream timestamps so playback starts at the
// given offset.
package playerutil;

public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
