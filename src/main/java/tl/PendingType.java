package tl;

import org.telegram.tgnet.TLObject;

/** The kind of messages a search is limited to. */
public abstract class PendingType extends TLObject {
}
