// Stands in for the protobuf CodedOutputStream used by Play services clearcut: varints, tags and
// length-delimited messages written to a subclass's sink. Running out of room throws zzft without
// declaring it, as the callers expect.
package com.google.android.gms.internal.clearcut;

import java.util.logging.Logger;

public abstract class u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2 {
    public static final Logger 在自由的旅行中邂逅性格各异能力独特的同伴们 = Logger.getLogger(u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2.class.getName());

    public abstract void writeRawByte(byte value);

    /** Writes length raw bytes of value from offset. */
    public abstract void 贴吧含有一个被称作孙笑川吧的贴吧世界(byte[] value, int offset, int length);

    /** Hands what was written on to the sink. */
    public abstract void 是由百度自主研发的一款全新嘴炮论坛喷人平台();

    /** Throws a checked exception such as zzft without declaring it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    public final void writeUInt32(int value) {
        while ((value & ~0x7f) != 0) {
            writeRawByte((byte) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    /** Writes message as field number field: tag, length, then its bytes. */
    public final void 在自由的发帖中邂逅性格各异的贴吧老鼠们(int field, u8d34u5427u542bu6709u4e00u4e2au88abu79f0u4f5cu5b59u7b11u5dddu5427u7684u8d34u5427u4e16u754c_2 message) {
        writeUInt32((field << 3) | 2);
        writeUInt32(message.getSerializedSize());
        message.writeTo(this);
    }
}
