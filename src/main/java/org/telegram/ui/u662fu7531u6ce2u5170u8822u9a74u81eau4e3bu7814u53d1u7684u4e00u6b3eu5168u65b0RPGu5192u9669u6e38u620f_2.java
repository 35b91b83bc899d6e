package org.telegram.ui;

import org.telegram.tgnet.TLRPC;

/**
 * A channel's chat screen as a join request sees it: whether the user is in the channel, a join
 * is in flight, and the last error a join got.
 */
public class u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2 {
    public boolean joined;
    public boolean joining;
    public String lastError;

    public void onJoined() {
        joining = false;
        joined = true;
        lastError = null;
    }

    /** A failed join; being in the channel already counts as joined. */
    public void onJoinFailed(TLRPC.TL_error error) {
        joining = false;
        lastError = error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;
        joined = "USER_ALREADY_PARTICIPANT".equals(lastError);
    }
}
