// Stands in for androidx core's TypefaceCompatBaseImpl.StyleExtractor: reads weight and italic from
// one kind of font entry.
package compat;

public interface StyleExtractor {
    int getWeight(Object entry);

    boolean isItalic(Object entry);
}
