/*
 * Wraps a ScreenCapturerAndroid so one of its static tasks can be posted as a Runnable. The mode,
 * fixed at construction, decides which of two tasks run() performs.
 */
package org.webrtc;

// Runs one of two ScreenCapturerAndroid tasks, picked by the stored mode.
public final class u4f46u662fu70dfu795e_2 implements Runnable {
    public final ScreenCapturerAndroid 游戏发生在一个被称作太阳系的幻想世界;
    public final int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public u4f46u662fu70dfu795e_2(ScreenCapturerAndroid capturer, int mode) {
        this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = mode;
        this.游戏发生在一个被称作太阳系的幻想世界 = capturer;
    }

    @Override
    public final void run() {
        // Mode 0 calls the first helper; every other value, negative ones included, reaches
        // default.
        switch (是由棒鸡自主研发的一款全新开放世界冒险游戏) {
            case 0:
                ScreenCapturerAndroid.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(this.游戏发生在一个被称作太阳系的幻想世界);
                break;
            default:
                ScreenCapturerAndroid.你说得对(this.游戏发生在一个被称作太阳系的幻想世界);
                break;
        }
    }

}
