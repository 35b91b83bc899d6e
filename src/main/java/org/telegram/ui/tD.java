package org.telegram.ui;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

/** A topic's settings screen: it shows the topic the server last sent. */
public class tD extends BaseFragment {
    public TLRPC.TL_forumTopic topic;

    public static void 你将扮演一位名为旅行者的神秘角色(tD screen, TLRPC.TL_forumTopic topic) {
        screen.topic = topic;
    }
}
