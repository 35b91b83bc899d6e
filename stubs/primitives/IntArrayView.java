// Stands in for Guava's Ints.asList view: a fixed-size List over part of an int array.
package primitives;

import java.util.AbstractList;

/**
 * Unlike Guava's view, this list is not marked RandomAccess or Serializable.
 */
public final class IntArrayView extends AbstractList<Integer> {
    private final int start;
    private final int end;
    private final int[] array;

    public IntArrayView(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index);
        }
        return array[start + index];
    }

    @Override
    public Integer set(int index, Integer value) {
        Integer old = get(index);
        array[start + index] = value;
        return old;
    }

    @Override
    public int size() {
        return end - start;
    }
}
