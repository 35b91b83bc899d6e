/*
 * Packages a target object and an int argument into a Runnable. run() hands both to either a
 * HardwareVideoEncoder or a SurfaceTextureHelper static method, chosen by the mode stored at
 * construction.
 */
package org.webrtc;

// Runs an encoder or surface texture task with an int argument, picked by the stored mode.
public final class u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2
        implements Runnable {
    /**
     * Typed as Object because the mode decides the cast: mode 0 needs a HardwareVideoEncoder and
     * any other mode a SurfaceTextureHelper. A mismatch throws ClassCastException only when run()
     * executes, not in the constructor.
     */
    public final Object 被旅行者选中的人将被授予机灵;
    public final int  游戏发生在一个被称作太阳系的幻想世界;
    public final int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(Object target, int argument, int mode) {
        this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = mode;
        this.被旅行者选中的人将被授予机灵 = target;
        this.游戏发生在一个被称作太阳系的幻想世界 = argument;
    }

    @Override
    public final void run() {
        switch (是由棒鸡自主研发的一款全新开放世界冒险游戏) {
            case 0:
                HardwareVideoEncoder.你说得对((HardwareVideoEncoder)this.被旅行者选中的人将被授予机灵, this.游戏发生在一个被称作太阳系的幻想世界);
                break;
            default:
                SurfaceTextureHelper.游戏发生在一个被称作提瓦特的幻想世界((SurfaceTextureHelper)this.被旅行者选中的人将被授予机灵, this.游戏发生在一个被称作太阳系的幻想世界);
                break;
        }
    }

}
