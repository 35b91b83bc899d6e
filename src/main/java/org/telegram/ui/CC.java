package org.telegram.ui;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.BaseFragment;

/** A theme screen: the theme link being edited and the theme the server sent for it. */
public class CC extends BaseFragment {
    public String link;
    public TLRPC.TL_theme theme;

    /** Takes the theme's link, trimmed. */
    public static void 阻止魔树侵袭的同时你将扮演一位名为恶魔猎人的神秘角色(CC screen, String link) {
        screen.link = link == null ? null : link.trim();
    }

    /** Takes the server's copy of the theme; its title becomes the link when none is typed. */
    public static void 如果你不知道去哪里就来我直播间被斯巴达选中的人将被授予魔人(CC screen, TLRPC.TL_theme theme) {
        screen.theme = theme;
        if (screen.link == null || screen.link.isEmpty()) {
            screen.link = theme.title;
        }
    }
}
