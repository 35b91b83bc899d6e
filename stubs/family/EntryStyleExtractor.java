// Stands in for androidx core's style extractor over font family file entries.
package family;

import compat.StyleExtractor;
import fontres.FontFileEntry;

public final class EntryStyleExtractor implements StyleExtractor {
    public final int kind;
    public final Object owner;

    public EntryStyleExtractor(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int getWeight(Object entry) {
        return ((FontFileEntry) entry).weight;
    }

    @Override
    public boolean isItalic(Object entry) {
        return ((FontFileEntry) entry).italic;
    }
}
