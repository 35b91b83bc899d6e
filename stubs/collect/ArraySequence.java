// Stands in for Guava's RegularImmutableList: an immutable list over an array.
package collect;

public final class ArraySequence<E> extends ImmutableSequence<E> {
    public static final ArraySequence EMPTY = new ArraySequence<>(new Object[0]);

    private final Object[] items;

    public ArraySequence(Object[] items) {
        this.items = items.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
