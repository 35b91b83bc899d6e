// Stands in for exoplayer's Id3Decoder: splits a whole ID3v2.3/2.4 tag into its frames.
package id3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import metadata.Metadata;

public final class Id3Decoder {
    /** The frame predicate the extractor passed; every frame is kept. */
    public final Object framePredicate;

    public Id3Decoder(Object framePredicate) {
        this.framePredicate = framePredicate;
    }

    /** Null when data does not start with a version 3 or 4 ID3 header. */
    public Metadata decode(int size, byte[] data) {
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int version = data[3];
        if (version != 3 && version != 4) {
            return null;
        }
        List<Metadata.Entry> entries = new ArrayList<>();
        int pos = 10;
        while (pos + 10 <= size && data[pos] != 0) {
            String id = new String(data, pos, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
            int frameSize = 0;
            for (int i = 0; i < 4; i++) {
                int b = data[pos + 4 + i] & 0xFF;
                frameSize = version == 4 ? frameSize << 7 | (b & 0x7F) : frameSize << 8 | b;
            }
            int start = pos + 10;
            if (frameSize < 0 || start + frameSize > size) {
                break;
            }
            entries.add(new Metadata.Entry(id, Arrays.copyOfRange(data, start, start + frameSize)));
            pos = start + frameSize;
        }
        return new Metadata(entries);
    }
}
