package org.telegram.ui;

import java.util.HashMap;

import org.telegram.tgnet.TLRPC;

/** A chat's admin list as its settings screen keeps it: rights and title by user id. */
public class Wu {
    public final HashMap<Long, TLRPC.TL_chatAdminRights> adminRights = new HashMap<>();
    public final HashMap<Long, String> ranks = new HashMap<>();
}
