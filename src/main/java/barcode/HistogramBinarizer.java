package barcode;

import imaging.LumaSource;
import imaging.Thresholder;

/** Picks one black point for the whole image from a 32-bucket histogram of its grey levels. */
public class HistogramBinarizer implements Thresholder {
    public final LumaSource source;
    public byte[] luminances = new byte[0];
    public final int[] buckets = new int[32];

    public HistogramBinarizer(LumaSource source) {
        this.source = source;
    }
}
