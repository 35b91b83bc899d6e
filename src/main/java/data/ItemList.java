package data;

import java.util.ArrayList;

/** One page of a CountedSource. */
public final class ItemList extends ArrayList<Object> {
}
