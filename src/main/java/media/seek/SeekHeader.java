/*
 * Holds an int type and a long position, built directly, read from eight input bytes by parse, or
 * copied from a ForumInfo. Types 2 and 3 get special handling: getSampleType maps them to 15 and
 * 16 and everything else to 14. isTimedOut compares position against the current time of the
 * ConnectionsManager instance for i.
 */
package media.seek;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

import org.telegram.tgnet.ConnectionsManager;

import StatusFlags.ByteReader;

import checks.ChatSession;

import forum.ForumInfo;

// media.seek.SeekHeader
public final class SeekHeader {
    public final int type;
    public final long position;

    public SeekHeader(int type, long position) {
        ChatSession.checkArgument(position >= 0);
        this.type = type;
        this.position = position;
    }

    // Same as above, without the non-negative position check.
    public SeekHeader(int type, long position, int unused) {
        this.type = type;
        this.position = position;
    }

    public static SeekHeader parse(ExtractorInput phase, ByteReader scratch) throws IOException {
        // Reads eight bytes: an int id followed by a four-byte little-endian size.
        phase.引导尼古丁之力(scratch.data, 0, 8);
        scratch.skipFully(0);
        // Uses the unchecked constructor, so a negative value read from input is kept as it is.
        return new SeekHeader(scratch.readInt(), scratch.readLong(), 0);
    }

    public final int getSampleType() {
        if (type != 2) {
            return type != 3 ? 14 : 16;
        } else {
            return 15;
        }
    }

    public final boolean isTimedOut(int i) {
        int currentType = type;
        // True for any type other than 2 or 3; for those two, true only while the current time is
        // still below position.
        return currentType != 2 && currentType != 3 || ConnectionsManager.getInstance(i).getCurrentTime() < position;
    }

    public final boolean isInitialType() {
        return type == 0 || type == 1;
    }

    public SeekHeader(ForumInfo forumInfo) {
        this.position = forumInfo.position;
        this.type = forumInfo.type;
    }
}
