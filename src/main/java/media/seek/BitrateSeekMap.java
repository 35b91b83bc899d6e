/*
 * Maps playback time to byte offsets for a stream split into equal blocks of callback.blockSize
 * bytes. positionForTime turns a block index into microseconds using kind and callback.bitrate.
 * The constructor counts blocks between two positions and derives the duration from that count.
 * getSeekPoints inverts that formula to pick a block, returning it alone or with the following
 * block.
 */
package media.seek;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekPoints;

import StatusFlags.BuildInfo;

import format.ActionDispatcher;

// media.seek.BitrateSeekMap
public final class BitrateSeekMap implements SeekMap {

    public final ActionDispatcher callback;
    public final int kind;
    public final long firstPosition;
    public final long bytesRange;
    public final long durationUs;

    public BitrateSeekMap(ActionDispatcher callback, int bitrate, long firstPosition, long secondPosition) {
        this.callback = callback;
        this.kind = bitrate;
        this.firstPosition = firstPosition;
        // Counts whole blocks between the two positions, rounding down, so a partial trailing
        // block is dropped: 1050 bytes with blockSize 100 gives 10.
        this.bytesRange = (secondPosition - firstPosition) / callback.blockSize;
        this.durationUs = positionForTime(this.bytesRange);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        ActionDispatcher callback = this.callback;
        // Inverse of positionForTime, for example bitrate 8000, kind 4000, timeUs 1500000 gives
        // 8000*1500000/(4000*1000000) = 3.
        long block = (callback.bitrate * timeUs) / (this.kind * 1000000L);
        long end = this.bytesRange;
        long block2 = BuildInfo.constrainValue(block, 0L, end - 1L);
        long firstPosition = this.firstPosition;
        long position1 = block2 * callback.blockSize;
        long ts1 = this.positionForTime(block2);
        SeekPoint firstSeekPoint = new SeekPoint(ts1, firstPosition + position1);
        // One point is enough when the chosen block already starts at or after the target, or when
        // no later block exists; otherwise the next block brackets the target from above.
        if (ts1 >= timeUs || block2 == end - 1) {
            return new SeekPoints(firstSeekPoint, firstSeekPoint);
        } else {
            long block3 = block2 + 1;
            long position2 = this.firstPosition + callback.blockSize * block3;
            long ts2 = this.positionForTime(block3);
            SeekPoint secondSeekPoint = new SeekPoint(ts2, position2);
            return new SeekPoints(firstSeekPoint, secondSeekPoint);
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    public final long positionForTime(long i) {
        return BuildInfo.scaleLargeValue(i * this.kind, 1000000L, this.callback.bitrate);
    }
}
