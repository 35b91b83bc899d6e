// Stands in for androidx core's FontResourcesParserCompat.FontFamilyFilesResourceEntry: the files of a
// font family resource.
package fontres;

public final class FontFamilyEntry {
    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontFileEntry... entries) {
        this.entries = entries;
    }
}
