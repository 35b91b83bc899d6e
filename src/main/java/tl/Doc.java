package tl;

import org.telegram.tgnet.TLObject;

/** Base of a document as a request names it. */
public abstract class Doc extends TLObject {
    public long id;
    public long access_hash;
    public byte[] file_reference;
}
