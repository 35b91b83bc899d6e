// Stands in for androidx core's FontsContractCompat.FontInfo: one font file a font provider offers.
package provider;

import android.net.Uri;

public final class FontInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontInfo(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
