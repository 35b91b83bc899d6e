package org.telegram.ui.ActionBar;

/**
 * A screen as the chat tasks name it (the screen type under another name).
 */
public class ActionBarItem extends u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 {
}
