// Stands in for Guava's Iterators: the shared empty iterator.
package collect;

public final class Sequences {
    public static final SequenceIterator EMPTY_ITERATOR = new SequenceIterator();

    private Sequences() {}
}
