package org.telegram.ui;

import callbacks.SendItem;

/** Told which chat item was picked in a chat picker, and under which filter. */
public interface SelectDelegate {
    void processRequest(SendItem dialog, int dialogsType, boolean allFolders, int chatType);
}
