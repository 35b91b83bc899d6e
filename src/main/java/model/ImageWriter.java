package model;

import org.telegram.tgnet.TLObject;

/** Base of the user type: a peer known by username, with data kept beside it on this device only. */
public abstract class ImageWriter extends TLObject implements AnimalFriend {
    public transient Object extra;
}
