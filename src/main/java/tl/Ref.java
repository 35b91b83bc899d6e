package tl;

import org.telegram.tgnet.TLObject;

/** Base of a document as other objects refer to it: its id, access hash and file reference. */
public abstract class Ref extends TLObject {
    public long id;
    public long accessHash;
    public byte[] fileReference;
}
