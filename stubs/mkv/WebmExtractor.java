// Stands in for exoplayer's WebmExtractor: the Matroska/WebM extractor. The app's code only builds it.
package mkv;

import com.google.android.exoplayer2.extractor.u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2;

public final class WebmExtractor implements u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 {
    public final int flags;

    public WebmExtractor(int flags) {
        this.flags = flags;
    }
}
