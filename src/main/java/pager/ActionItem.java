package pager;

import android.view.View;
import android.view.ViewGroup;

/** Supplies a pager's pages: how many there are, and creates and removes the page for a position. */
public abstract class ActionItem {
    public abstract int getCount();

    /** Whether view is the page whose key instantiateItem returned as object. */
    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void destroyItem(ViewGroup container, Object object);

    /** Adds the page for position to container and returns its key. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
