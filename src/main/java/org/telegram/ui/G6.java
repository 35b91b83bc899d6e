/*
 * A Runnable that hands a peer's dialog id to the host screen and gives the host the same parent
 * layout as fragment, so the host is placed in the layout that fragment is shown in.
 */
package org.telegram.ui;

/** Kind 0: the peer's screen (host) takes the peer and is shown in the layout of fragment. */
public final class G6 implements Runnable {
    public final s8 chat;
    public final Long dialogId;
    public final IGOTu6cb9u6211u60f3u62bdu7ed9u6211u770bu770bu4f60u541eu4e91u5410u96feu54e5u4eecu54e5u4eecu54e5u4eec_2 host;
    public final org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment;
    public final int kind;

    public G6(s8 chat, Long dialogId, IGOTu6cb9u6211u60f3u62bdu7ed9u6211u770bu770bu4f60u541eu4e91u5410u96feu54e5u4eecu54e5u4eecu54e5u4eec_2 host, org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment, int kind) {
        this.chat = chat;
        this.dialogId = dialogId;
        this.host = host;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // dialogId is a boxed Long unboxed into a long field, so a null dialogId throws
        // NullPointerException here.
        host.dialogId = dialogId;
        // The layout reference is copied as is: if fragment is in no layout, host's parentLayout
        // becomes null too.
        host.parentLayout = fragment.parentLayout;
    }
}
