// Stands in for exoplayer's SeekPoints: the one or two seek points around a requested time.
package com.google.android.exoplayer2.extractor;

public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
