/*
 * Returns a new, empty LinkedList from each create() call, so callers never share a list, and
 * INSTANCE lets them reuse one factory.
 */
package app.popup;

import java.util.LinkedList;

import app.functions.PopupActions;
import app.search.indexing.ActionItem;

public final class LinkedListFactory extends PopupActions implements ActionItem {
    public static final LinkedListFactory INSTANCE = new LinkedListFactory();

    @Override // app.search.indexing.ActionItem
    public Object create() {
        return new LinkedList<>();
    }

    public LinkedListFactory() {
        super(0);
    }
}
