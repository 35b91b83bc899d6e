/*
 * Exposes an item list, which the flattening constructors read from nested instances.
 */
package app.items;

import java.util.List;

public interface ItemSource {
    List getItems();
}
