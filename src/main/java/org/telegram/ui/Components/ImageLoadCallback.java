package org.telegram.ui.Components;

import org.telegram.messenger.ImageReceiver;

/** Told that an image receiver set an image (loaded: a real image; thumb: only its thumbnail). */
public interface ImageLoadCallback {
    void onImage(ImageReceiver receiver, boolean loaded, boolean thumb, boolean fromCache);
}
