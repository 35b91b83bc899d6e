// Stands in for exoplayer's DefaultTsPayloadReaderFactory: its flags and closed-caption formats.
package tspayload;

import java.util.List;

public final class PayloadReaderFactory {
    public final int flags;
    public final List closedCaptionFormats;

    public PayloadReaderFactory(int flags, List closedCaptionFormats) {
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
