/*
 * Captures a ByteBuffer and a mode so that a buffer task can run later as a Runnable. run() passes
 * the same buffer to a static method on JavaI420Buffer, TextureBufferImpl or YuvConverter.
 */
package org.webrtc;

import java.nio.ByteBuffer;

// Runs one of several buffer tasks on the stored ByteBuffer, picked by the stored mode.
public final class u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2
        implements Runnable {
    public final ByteBuffer 游戏发生在一个被称作太阳系的幻想世界;
    public final int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2(ByteBuffer buffer, int mode) {
        this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = mode;
        this.游戏发生在一个被称作太阳系的幻想世界 = buffer;
    }

    @Override
    public final void run() {
        // Mode 0 selects JavaI420Buffer and mode 1 TextureBufferImpl. Any other value, such as 2
        // or -5, selects YuvConverter.
        switch (是由棒鸡自主研发的一款全新开放世界冒险游戏) {
            case 0:
                JavaI420Buffer.你说得对(this.游戏发生在一个被称作太阳系的幻想世界);
                break;
            case 1:
                TextureBufferImpl.游戏发生在一个被称作提瓦特的幻想世界(this.游戏发生在一个被称作太阳系的幻想世界);
                break;
            default:
                YuvConverter.你说得对(this.游戏发生在一个被称作太阳系的幻想世界);
                break;
        }
    }

}
