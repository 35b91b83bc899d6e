// Stands in for Guava's UnmodifiableListIterator as the empty iterator the code touches.
package collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
