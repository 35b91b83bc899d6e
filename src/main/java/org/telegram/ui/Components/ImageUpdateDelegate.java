package org.telegram.ui.Components;

import org.telegram.messenger.ImageReceiver;

/** Told when an image receiver gets a new image. */
public interface ImageUpdateDelegate {
    void updateDrawable(ImageReceiver receiver, boolean set, boolean thumb, boolean memCache);
}
