package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

/**
 * Posted to the UI thread when a request fails; type picks the body. 1: the caller's error
 * callback gets the error, or the caller's follow-up runs anyway so its screen is not left waiting.
 */
public final class ErrorTask implements Runnable {
    public final int type;
    public final Object target;
    public final TLRPC.TL_error error;

    public ErrorTask(int type, Runnable action) {
        this.type = type;
        this.target = action;
        this.error = null;
    }

    public ErrorTask(ErrorCallback callback, TLRPC.TL_error error, int type) {
        this.type = type;
        this.target = callback;
        this.error = error;
    }

    /**
     * 8: a channel join failed; the channel screen learns the error and the viewer shows it. The
     * join request and account are kept with it.
     */
    public ErrorTask(org.telegram.ui.u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 viewer, org.telegram.ui.u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2 screen, int account, TLRPC.TL_error error, TLRPC.TL_channels_joinChannel request, int type) {
        this.type = type;
        this.target = new Object[]{viewer, screen, request, account};
        this.error = error;
    }

    @Override
    public void run() {
        if (type == 8) {
            Object[] parts = (Object[]) target;
            ((org.telegram.ui.u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2) parts[1]).onJoinFailed(error);
            ((org.telegram.ui.u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2) parts[0]).showError(error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏);
            return;
        }
        if (target instanceof ErrorCallback) {
            ((ErrorCallback) target).onError(error);
        } else if (target != null) {
            ((Runnable) target).run();
        }
    }
}
