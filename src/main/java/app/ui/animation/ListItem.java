/*
 * Models one entry of an animated list. Each static factory fixes a view type (-1 empty, 0 header,
 * 1 loading, 2 footer, 3 item) and fills only the fields that type uses. equals then compares just
 * those fields per type, so two items count as equal when their type and the fields relevant to it
 * match.
 */
package app.ui.animation;

import android.text.TextUtils;

import app.ui.cells.Footer;
import app.ui.cells.TintedDrawable;
import app.ui.list.BaseListItem;

public final class ListItem extends BaseListItem {
    /**
     * code starts at -1 and is compared only for view type -1, together with key.
     */
    public boolean expanded; public int kind, position, level, code = -1;
    public CharSequence title, length; public Footer footer;
    public boolean flagged, hidden, selected;
    public int key; public TintedDrawable tintedDrawable;

    public ListItem(int viewType, boolean hasBackground) {
        super(viewType, hasBackground);
    }

    /**
     * With key and code both -1, any two items from this factory compare equal.
     */
    public static ListItem createEmpty() {
        ListItem item = new ListItem(-1, false);
        item.key = -1;
        return item;
    }

    /**
     * Shares view type 3 with createItem, but hidden is never compared, so items differing only in
     * hidden are equal.
     */
    public static ListItem createFlagged(Footer footer, boolean flagged, boolean hidden) {
        ListItem item = new ListItem(3, true);
        item.footer = footer;
        item.flagged = flagged;
        item.hidden = hidden;
        return item;
    }

    public static ListItem createHeader() {
        return new ListItem(0, false);
    }

    public static ListItem createFooter() {
        return new ListItem(2, false);
    }

    public static ListItem createItem(int position, int level, boolean flagged) {
        ListItem item = new ListItem(3, false);
        item.position = position;
        item.flagged = flagged;
        item.level = level;
        return item;
    }

    public static ListItem createLoading() {
        return new ListItem(1, false);
    }

    // Only the fields that matter for the item's view type are compared.
    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null || getClass() != o.getClass()) {
            return false;
        }

        final ListItem item = (ListItem) o;

        if(viewType != item.viewType) {
            return false;
        }

        // Type 1 (loading) has no extra check, so all loading items are equal to each other.
        if(viewType == -1 && (key != item.key || code != item.code)) {
            return false;
        }

        if(viewType == 3 && (footer != item.footer || tintedDrawable != item.tintedDrawable || position != item.position || level != item.level || flagged != item.flagged || expanded != item.expanded || selected != item.selected)) {
            return false;
        }

        if(viewType == 0 && kind != item.kind) {
            return false;
        }

        if(viewType == 2 && !TextUtils.equals(length, item.length)) {
            return false;
        }

        // View types 4, 6, 7 and 8 have no factory here; they compare length, title, kind and
        // flagged as shown.
        if(viewType == 8 && !TextUtils.equals(length, item.length)) {
            return false;
        }

        if(viewType == 4 && (!TextUtils.equals(length, item.length) || !TextUtils.equals(title, item.title))) {
            return false;
        }

        if(viewType == 6 && (!TextUtils.equals(length, item.length) || kind != item.kind)) {
            return false;
        }

        // Any type other than 7 that reached here matches; type 7 still needs kind, length and
        // flagged to agree.
        return viewType != 7 || (kind == item.kind && TextUtils.equals(length, item.length) && flagged == item.flagged);
    }
}
