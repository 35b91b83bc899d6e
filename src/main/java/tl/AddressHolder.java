package tl;

import org.telegram.tgnet.TLObject;

/** A place picked by its address only: the text to look its coordinates up by. */
public class AddressHolder extends TLObject {
    public String query;
}
