package app.photo;

import org.telegram.tgnet.TLObject;

/** How a profile video is made (its emoji markup). */
public abstract class MediaOptions extends TLObject {
}
