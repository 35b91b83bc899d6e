// Stands in for exoplayer's SeekMap: maps a time in the stream to the byte positions to seek to.
package com.google.android.exoplayer2.extractor;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
