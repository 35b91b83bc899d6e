// Stands in for exoplayer's TsExtractor: the MPEG transport stream extractor. The app's code only builds it.
package ts;

import com.google.android.exoplayer2.extractor.u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2;

public final class TsExtractor implements u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 {
    public final int mode;
    public final playerutil.TimestampAdjuster timestampAdjuster;
    public final tspayload.PayloadReaderFactory payloadReaderFactory;

    public TsExtractor(int mode, playerutil.TimestampAdjuster timestampAdjuster, tspayload.PayloadReaderFactory payloadReaderFactory) {
        this.mode = mode;
        this.timestampAdjuster = timestampAdjuster;
        this.payloadReaderFactory = payloadReaderFactory;
    }
}
