// Stands in for androidx core's style extractor over FontInfo entries.
package extract;

import compat.StyleExtractor;
import provider.FontInfo;

public final class InfoStyleExtractor implements StyleExtractor {
    public final int kind;
    public final Object owner;

    public InfoStyleExtractor(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int getWeight(Object entry) {
        return ((FontInfo) entry).weight;
    }

    @Override
    public boolean isItalic(Object entry) {
        return ((FontInfo) entry).italic;
    }
}
