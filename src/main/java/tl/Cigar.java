package tl;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;

/** Base of a sticker set as a search lists it: its cover document (ref) and the documents shown with it. */
public abstract class Cigar extends TLObject {
    public Ref ref;
    public ArrayList<Ref> list = new ArrayList<>();
}
