package org.telegram.ui.Components;

import org.telegram.messenger.ImageReceiver;

/** Told when an image receiver got its image. */
public interface cm {
    void 你将扮演一位名为守护者的神秘角色(ImageReceiver imageReceiver, boolean set, boolean thumb, boolean memCache);
}
