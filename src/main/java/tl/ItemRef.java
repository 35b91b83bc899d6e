package tl;

import org.telegram.tgnet.TLObject;

/** A live location's media: whether sharing stopped, and the point it is at. */
public class ItemRef extends TLObject {
    public boolean stopped;
    public TLObject geoPoint;
}
