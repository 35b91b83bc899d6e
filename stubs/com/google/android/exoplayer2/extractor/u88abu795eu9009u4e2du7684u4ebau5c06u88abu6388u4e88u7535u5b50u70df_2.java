// Stands in for exoplayer's Extractor: reads one container format. The app's code only builds
// extractors and hands them on; no extraction runs in this build.
package com.google.android.exoplayer2.extractor;

public interface u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 {
}
