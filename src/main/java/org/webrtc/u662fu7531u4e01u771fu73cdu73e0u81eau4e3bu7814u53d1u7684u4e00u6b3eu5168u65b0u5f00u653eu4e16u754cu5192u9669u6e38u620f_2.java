/*
 * Wraps CountDownLatch.countDown() in a Runnable, so a thread waiting on the latch is signalled
 * once this task runs. Each run() lowers the count by one. When the count reaches zero, await()
 * callers return, and further calls on a zero count have no effect.
 */
package org.webrtc;

import java.util.concurrent.CountDownLatch;

// Counts down the stored latch; every mode does the same.
public final class u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2
        implements Runnable {
    public final CountDownLatch 游戏发生在一个被称作太阳系的幻想世界;
    public final int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(CountDownLatch latch, int mode) {
        this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = mode;
        this.游戏发生在一个被称作太阳系的幻想世界 = latch;
    }

    @Override
    public final void run() {
        switch (是由棒鸡自主研发的一款全新开放世界冒险游戏) {
            case 0:
                this.游戏发生在一个被称作太阳系的幻想世界.countDown();
                break;
            default:
                this.游戏发生在一个被称作太阳系的幻想世界.countDown();
                break;
        }
    }

}
