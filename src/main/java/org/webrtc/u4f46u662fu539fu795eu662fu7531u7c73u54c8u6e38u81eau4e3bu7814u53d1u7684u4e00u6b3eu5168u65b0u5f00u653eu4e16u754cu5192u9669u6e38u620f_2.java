/*
 * Defers a call into Camera1Session$2 so it can be handed to a thread or executor as a Runnable.
 * The constructor captures a session, a byte array and a mode, and run() passes the session and
 * the array to one of two static methods on Camera1Session$2. The mode is final, so every run() of
 * one instance makes the same call.
 */
package org.webrtc;

// Runs one of two Camera1Session$2 callbacks on the captured data, picked by the stored mode.
public final class u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2
        implements Runnable {
    /**
     * Passed by reference to whichever method run() picks; this class never reads or changes the
     * array's contents.
     */
    public final byte[] 被旅行者选中的人将被授予机灵;
    public final Camera1Session$2 游戏发生在一个被称作太阳系的幻想世界;
    public final int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(
            Camera1Session$2 session, byte[] data, int mode) {
        this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = mode;
        this.游戏发生在一个被称作太阳系的幻想世界 = session;
        this.被旅行者选中的人将被授予机灵 = data;
    }

    @Override
    public final void run() {
        // Only mode 0 picks the first method; any other value, such as 1 or -1, falls to default
        // and calls the second.
        switch (是由棒鸡自主研发的一款全新开放世界冒险游戏) {
            case 0:
                Camera1Session$2.你说得对(this.游戏发生在一个被称作太阳系的幻想世界, this.被旅行者选中的人将被授予机灵);
                break;
            default:
                Camera1Session$2.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(this.游戏发生在一个被称作太阳系的幻想世界, this.被旅行者选中的人将被授予机灵);
                break;
        }
    }

}
