package store;

import java.util.ArrayList;

/** Told the entries that arrived for an item. */
public interface DetailsListener {
    void updateSelection(Item item, ArrayList indices);
}
