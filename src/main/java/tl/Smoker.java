package tl;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;

/** A reply carrying sticker sets that an action applies (see Cigar). */
public class Smoker extends TLObject {
    public ArrayList<Cigar> sets = new ArrayList<>();
}
