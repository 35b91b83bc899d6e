/*
 * Packages a target, an argument and a mode into one Runnable for several renderer, buffer and
 * video source tasks. run() casts both objects to the types its case expects and passes them to a
 * static method on the target's class. The caller must pair the mode with matching object types.
 */
package org.webrtc;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

// Runs a renderer or buffer task on a target with one argument, picked by the stored mode.
public final class u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2
        implements Runnable {
    /**
     * Cast per mode: TextureBufferImpl for 0, EglRenderer for 1 to 3, VideoFileRenderer for 4 and
     * 5, VideoSource otherwise.
     */
    public final Object 游戏发生在一个被称作太阳系的幻想世界;
    /**
     * Cast per mode: RefCountMonitor for 0, CountDownLatch for 1 and 4, Looper for 2,
     * TextureCallback for 3, VideoFrame for 5 and default.
     */
    public final Object 被旅行者选中的人将被授予机灵;
    public final int  是由棒鸡自主研发的一款全新开放世界冒险游戏;

    /**
     * Parameter order is target, mode, argument, with the mode in the middle, so check call sites
     * when editing.
     */
    public u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2(Object target, int  mode, Object argument) {
        this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = mode;
        this.游戏发生在一个被称作太阳系的幻想世界 = target;
        this.被旅行者选中的人将被授予机灵 = argument;
    }

    @Override
    public final void run() {
        // For example, mode 4 casts the target to VideoFileRenderer and the argument to
        // CountDownLatch. Passing mode 2 with a latch instead would throw ClassCastException,
        // because case 2 expects a Looper.
        switch (是由棒鸡自主研发的一款全新开放世界冒险游戏) {
            case 0:
                TextureBufferImpl.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏((TextureBufferImpl) this.游戏发生在一个被称作太阳系的幻想世界, (TextureBufferImpl$RefCountMonitor)this.被旅行者选中的人将被授予机灵);
                break;
            case 1:
                EglRenderer.找回失散的亲人同时((EglRenderer)this.游戏发生在一个被称作太阳系的幻想世界, (CountDownLatch) this.被旅行者选中的人将被授予机灵);
                break;
            case 2:
                EglRenderer.你说得对((EglRenderer) this.游戏发生在一个被称作太阳系的幻想世界, (Looper) this.被旅行者选中的人将被授予机灵);
                break;
            case 3:
                EglRenderer.和他们一起击败强敌((EglRenderer) this.游戏发生在一个被称作太阳系的幻想世界, (GlGenericDrawer$TextureCallback) this.被旅行者选中的人将被授予机灵);
                break;
            case 4:
                VideoFileRenderer.游戏发生在一个被称作提瓦特的幻想世界((VideoFileRenderer)this.游戏发生在一个被称作太阳系的幻想世界, (CountDownLatch) this.被旅行者选中的人将被授予机灵);
                break;
            case 5:
                VideoFileRenderer.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏((VideoFileRenderer)this.游戏发生在一个被称作太阳系的幻想世界, (VideoFrame) this.被旅行者选中的人将被授予机灵);
                break;
            // Any mode other than 0 to 5, such as 6 or -1, lands here, so this call needs a
            // VideoSource and a VideoFrame.
            default:
                VideoSource.游戏发生在一个被称作提瓦特的幻想世界((VideoSource) this.游戏发生在一个被称作太阳系的幻想世界, (VideoFrame) this.被旅行者选中的人将被授予机灵);
                break;
        }
    }

}
