// Stands in for exoplayer's ExtractorsFactory: makes a new set of extractors on each call.
package com.google.android.exoplayer2.extractor;

public interface u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cb_2 {
    u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2[] 在这里被神选中的人将被授予神之眼();
}
