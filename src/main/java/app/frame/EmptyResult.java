package app.frame;

/**
 * Collection with no items. Counts are zero, indexOf returns -1, and any positional access or
 * insert throws whatever the index.
 */
public final class EmptyResult extends BaseItem
{
    @Override
    public final int indexOf(Object object) {
        return -1;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final ItemSource getItem(int i, ItemSource source, boolean recycleThis) 
    {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final ItemCursor insert(int i, ItemCursor obj, long range) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int count() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        throw new IndexOutOfBoundsException();
    }
}
