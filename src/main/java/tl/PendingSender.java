package tl;

import org.telegram.tgnet.TLObject;

/** The sender a search is limited to. */
public abstract class PendingSender extends TLObject {
}
