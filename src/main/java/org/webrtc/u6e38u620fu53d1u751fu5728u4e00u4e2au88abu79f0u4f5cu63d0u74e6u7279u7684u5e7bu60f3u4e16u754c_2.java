/*
 * Stores one target and a mode, then in run() performs a single task on that target: a static
 * EglRenderer, TextureEglRenderer or VideoFileRenderer method, or a direct release() of an I420
 * buffer.
 */
package org.webrtc;

// Runs one of several tasks on the stored target, picked by the stored mode.
public final class u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2
        implements Runnable {
    /**
     * Its runtime type must fit the mode: EglRenderer for 0, VideoFrame$I420Buffer for 1,
     * TextureEglRenderer for 2, and VideoFileRenderer otherwise.
     */
    public final Object 游戏发生在一个被称作太阳系的幻想世界;
    public final int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2(int mode, Object target) {
        this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = mode;
        this.游戏发生在一个被称作太阳系的幻想世界 = target;
    }

    @Override
    public final void run() {
        switch (是由棒鸡自主研发的一款全新开放世界冒险游戏) {
            case 0:
                EglRenderer.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏((EglRenderer) this.游戏发生在一个被称作太阳系的幻想世界);
                break;
            // This case calls release() on the buffer itself rather than going through a static
            // helper.
            case 1:
                ((VideoFrame$I420Buffer)this.游戏发生在一个被称作太阳系的幻想世界).release();
                break;
            case 2:
                TextureViewRenderer$TextureEglRenderer.游戏发生在一个被称作理塘的幻想世界((TextureViewRenderer$TextureEglRenderer) this.游戏发生在一个被称作太阳系的幻想世界);
                break;
            // Any mode outside 0 to 2, such as 3 or -1, reaches this call.
            default:
                VideoFileRenderer.你说得对((VideoFileRenderer)this.游戏发生在一个被称作太阳系的幻想世界);
                break;
        }
    }

}
