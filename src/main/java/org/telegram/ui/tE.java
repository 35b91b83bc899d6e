package org.telegram.ui;

import org.telegram.tgnet.TLRPC;

/** Receives the proof made from the typed two-step password, ready to send to the server. */
public interface tE {
    void 游戏发生在一个被称作提瓦特的幻想世界(TLRPC.TL_inputCheckPasswordSRP srp);
}
