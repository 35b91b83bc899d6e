// Stands in for the protobuf HeapNioEncoder used by Play services clearcut: the same writes for a
// buffer backed by an array.
package com.google.android.gms.internal.clearcut;

import java.nio.ByteBuffer;

public final class u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cb_2 extends u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 {
    public u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u52a8u7269u670bu53cb_2(ByteBuffer buffer) {
        super(buffer);
    }
}
