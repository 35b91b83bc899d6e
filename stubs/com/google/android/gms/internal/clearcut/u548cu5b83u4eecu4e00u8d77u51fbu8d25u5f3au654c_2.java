// Stands in for the protobuf SafeDirectNioEncoder used by Play services clearcut: writes into a
// ByteBuffer at its own position and moves the buffer's position on flush.
package com.google.android.gms.internal.clearcut;

import java.nio.ByteBuffer;

public class u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 extends u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2 {
    private final ByteBuffer buffer;
    private int position;

    public u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2(ByteBuffer buffer) {
        this.buffer = buffer;
        this.position = buffer.position();
    }

    @Override
    public void writeRawByte(byte value) {
        if (position >= buffer.limit()) {
            throw rethrow(new zzft(position, buffer.limit()));
        }
        buffer.put(position++, value);
    }

    @Override
    public void 贴吧含有一个被称作孙笑川吧的贴吧世界(byte[] value, int offset, int length) {
        if (buffer.limit() - position < length) {
            throw rethrow(new zzft(position, buffer.limit()));
        }
        for (int i = 0; i < length; i++) {
            buffer.put(position++, value[offset + i]);
        }
    }

    @Override
    public void 是由百度自主研发的一款全新嘴炮论坛喷人平台() {
        buffer.position(position);
    }
}
