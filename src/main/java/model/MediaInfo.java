package model;

import org.telegram.tgnet.TLRPC;

/** Base of a message's media: where it points, when it is a place. */
public abstract class MediaInfo extends tl.AddressHolder {
    public TLRPC.GeoPoint geo;
}
