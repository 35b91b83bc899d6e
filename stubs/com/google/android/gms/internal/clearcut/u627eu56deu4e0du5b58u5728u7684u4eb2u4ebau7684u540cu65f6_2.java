// Stands in for the protobuf UnsafeDirectNioEncoder used by Play services clearcut; here it writes
// through the same checked buffer calls as the safe one.
package com.google.android.gms.internal.clearcut;

import java.nio.ByteBuffer;

public final class u627eu56deu4e0du5b58u5728u7684u4eb2u4ebau7684u540cu65f6_2 extends u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 {
    public u627eu56deu4e0du5b58u5728u7684u4eb2u4ebau7684u540cu65f6_2(ByteBuffer buffer) {
        super(buffer);
    }
}
