// Stands in for exoplayer's FlacExtractor: the FLAC extension extractor (native libFLAC). The app's code only builds it.
package com.google.android.exoplayer2.ext.flac;

import com.google.android.exoplayer2.extractor.u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2;

public final class FlacExtractor implements u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 {
    public final int flags;

    public FlacExtractor(int flags) {
        this.flags = flags;
    }

    /** A new FLAC extractor set, as its factory gives it. */
    public static u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[] 你说得对() {
        return new u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[] {new FlacExtractor(0)};
    }
}
