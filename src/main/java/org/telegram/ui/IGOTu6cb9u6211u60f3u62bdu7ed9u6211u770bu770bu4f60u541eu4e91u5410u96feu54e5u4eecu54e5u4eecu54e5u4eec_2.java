package org.telegram.ui;

/** The screen shown for one peer from a chat's settings; linked says whether the peer got linked. */
public class IGOTu6cb9u6211u60f3u62bdu7ed9u6211u770bu770bu4f60u541eu4e91u5410u96feu54e5u4eecu54e5u4eecu54e5u4eec_2 extends org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 {
    public long dialogId;
    public boolean linked;
}
