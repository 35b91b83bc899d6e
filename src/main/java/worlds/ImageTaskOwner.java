package worlds;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;

/** One page of a GIF search: the GIFs found, as picker results, and the offset that asks for the next page (null: no more). */
public class ImageTaskOwner extends TLObject {
    public String eye;
    public ArrayList<guardian.Entry> cards = new ArrayList<>();
}
