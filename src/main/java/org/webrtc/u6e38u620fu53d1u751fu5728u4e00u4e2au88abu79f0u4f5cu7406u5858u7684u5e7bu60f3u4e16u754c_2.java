/*
 * Lets one of four SurfaceTextureHelper static tasks be posted as a Runnable, with the helper and
 * the mode captured at construction.
 */
package org.webrtc;

// Runs one of several SurfaceTextureHelper tasks, picked by the stored mode.
public final class u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2
        implements Runnable {
    public final SurfaceTextureHelper 游戏发生在一个被称作太阳系的幻想世界;
    public final int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2(SurfaceTextureHelper helper, int mode) {
        this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = mode;
        this.游戏发生在一个被称作太阳系的幻想世界 = helper;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 each pick their own helper method. Every other value, negatives
        // included, falls to default.
        switch (是由棒鸡自主研发的一款全新开放世界冒险游戏) {
            case 0:
                SurfaceTextureHelper.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(this.游戏发生在一个被称作太阳系的幻想世界);
                break;
            case 1:
                SurfaceTextureHelper.在自由的旅行中邂逅性格各异能力独特的同伴们(this.游戏发生在一个被称作太阳系的幻想世界);
                break;
            case 2:
                SurfaceTextureHelper.你将扮演一位名为旅行者的神秘角色(this.游戏发生在一个被称作太阳系的幻想世界);
                break;
            default:
                SurfaceTextureHelper.你说得对(this.游戏发生在一个被称作太阳系的幻想世界);
                break;
        }
    }

}
