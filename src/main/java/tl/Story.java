package tl;

import org.telegram.tgnet.TLObject;

/** Base of a story item: what every kind of story has, its id within the peer's stories. */
public abstract class Story extends TLObject {
    public int id;
}
