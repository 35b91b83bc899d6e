// Stands in for Guava's ImmutableList: a list that cannot change after it is built.
package collect;

import java.util.AbstractList;

public abstract class ImmutableSequence<E> extends AbstractList<E> {
}
