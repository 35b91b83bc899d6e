package tl;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;

/** A reply listing sticker sets found by a search. */
public class Smoke extends TLObject {
    public ArrayList<Cigar> items = new ArrayList<>();
}
