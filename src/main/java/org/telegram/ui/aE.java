package org.telegram.ui;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

/** A forum's topic list: a topic the server sent replaces the one of its id, or is added on top. */
public class aE extends BaseFragment {
    public final ArrayList<TLRPC.TL_forumTopic> topics = new ArrayList<>();

    public static void 你说得对(aE screen, TLRPC.TL_forumTopic topic) {
        for (int i = 0; i < screen.topics.size(); i++) {
            if (screen.topics.get(i).id == topic.id) {
                screen.topics.set(i, topic);
                return;
            }
        }
        screen.topics.add(0, topic);
    }
}
