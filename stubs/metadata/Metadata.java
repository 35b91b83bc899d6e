// Stands in for exoplayer's Metadata: the entries read from a stream's tags.
package metadata;

import java.util.List;

public final class Metadata {
    /** One ID3 frame: its four-letter id and its body. */
    public static final class Entry {
        public final String id;
        public final byte[] data;

        public Entry(String id, byte[] data) {
            this.id = id;
            this.data = data;
        }
    }

    public final List<Entry> entries;

    public Metadata(List<Entry> entries) {
        this.entries = entries;
    }
}
