/*
 * Adapts a target object to the VideoSink interface. Each incoming frame is passed, unchanged, to
 * a static handler on Camera1Session, Camera2Session$CaptureSessionCallback or VideoSource,
 * selected by the mode given to the constructor.
 */
package org.webrtc;

// Forwards each frame to one of several frame handlers, picked by the stored mode.
public final class u4f60u8bf4u5f97u5bf9_2 implements VideoSink {
    public final Object 游戏发生在一个被称作太阳系的幻想世界;
    public final int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public u4f60u8bf4u5f97u5bf9_2(int mode, Object target) {
        this.是由棒鸡自主研发的一款全新开放世界冒险游戏 = mode;
        this.游戏发生在一个被称作太阳系的幻想世界 = target;
    }

    @Override
    public final void onFrame(VideoFrame videoFrame) {
        // Mode 0 expects a Camera1Session target, mode 1 a CaptureSessionCallback, and any other
        // value a VideoSource. A target of the wrong type throws ClassCastException on the first
        // frame.
        switch (是由棒鸡自主研发的一款全新开放世界冒险游戏) {
            case 0:
                Camera1Session.你说得对((Camera1Session) this.游戏发生在一个被称作太阳系的幻想世界, videoFrame);
                break;
            case 1:
                Camera2Session$CaptureSessionCallback.你说得对((Camera2Session$CaptureSessionCallback)this.游戏发生在一个被称作太阳系的幻想世界, videoFrame);
                break;
            default:
                VideoSource.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏((VideoSource) this.游戏发生在一个被称作太阳系的幻想世界, videoFrame);
                break;
        }
    }

}
