/*
 * A Runnable that finishes linking a peer: it checks whether the chat's linkedPeers now holds
 * dialogId, stores that on the host screen, and reports the id and the result to the listener when
 * one is given.
 */
package org.telegram.ui;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ChatLinkSource;

/** Last step of linking a peer: its screen learns whether it is linked, and the link source hears of it. */
public final class I6 implements Runnable {
    public final Long dialogId;
    public final ChatLinkSource.ClickListener listener;
    public final org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment;
    public final IGOTu6cb9u6211u60f3u62bdu7ed9u6211u770bu770bu4f60u541eu4e91u5410u96feu54e5u4eecu54e5u4eecu54e5u4eec_2 host;
    public final s8 chat;

    public I6(Long dialogId, ChatLinkSource.ClickListener listener, org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment, IGOTu6cb9u6211u60f3u62bdu7ed9u6211u770bu770bu4f60u541eu4e91u5410u96feu54e5u4eecu54e5u4eecu54e5u4eec_2 host, s8 chat) {
        this.dialogId = dialogId;
        this.listener = listener;
        this.fragment = fragment;
        this.host = host;
        this.chat = chat;
    }

    @Override
    public void run() {
        // Worked out from linkedPeers when run, so it reflects an H6 kind 0 run only if that ran
        // first; contains compares Long values, not references.
        host.linked = chat.linkedPeers.contains(dialogId);
        // A null listener only skips the report; host.linked is set either way.
        if (listener != null) {
            listener.onLinked(dialogId, host.linked);
        }
    }
}
