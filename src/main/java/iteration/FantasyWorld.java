/*
 * Adapts an Iterable into a raw Iterator whose behaviour is fixed by the type code given at
 * construction. Type 1 compares position against the source's count and returns its items by
 * index. Other nonzero types treat position as a row-major index over divisor times multiplier
 * cells, offset by first and second, wrapped into span, and fetched through PageSlicer.slice. Type
 * 0 throws a NullPointerException from hasNext and next, and remove is unsupported for every type.
 */
package iteration;

import java.util.Iterator;

import data.CharsetConfigurer;
import data.CountedSource;
import data.ItemList;

import config.PageSlicer;

/**
 * Iterates a source by type: type 1 walks the items of a {@link CountedSource},
 * any other type walks the cells of a {@link CharsetConfigurer} grid.
 */
public final class FantasyWorld
    implements Iterator
{

    public int position;
    public final Iterable source;
    public final int type;

    public FantasyWorld(Iterable iterable, int i)
    {
        type = i;
        source = iterable;
    }

    @Override
    public final boolean hasNext()
    {
        switch (type)
        {
            case 0:
                // throw null raises a NullPointerException, so a type 0 iterator cannot be walked.
                throw null;
            case 1:
                return position < ((CountedSource)source).count;
            default:
                return position < ((CharsetConfigurer)source).divisor * ((CharsetConfigurer)source).multiplier;
        }
    }

    @Override
    public final Object next()
    {
        switch (type)
        {
            case 0:
                throw null;
            case 1:
                return (ItemList)((CountedSource)source).items.get(position++);
            default:
            {
                Object item;
                if (hasNext())
                {
                    // Columns come from the remainder and rows from the quotient: with divisor 3,
                    // first 1 and position 4, j is 1 + 1 = 2 and i is second + 1.
                    int j = ((CharsetConfigurer)source).first + position % ((CharsetConfigurer)source).divisor;
                    int i = ((CharsetConfigurer)source).second + position / ((CharsetConfigurer)source).divisor;
                    // Advanced before wrapping, so the next call moves to the following cell
                    // whatever the wrap loops do.
                    position = position + 1;
                    // wrap both coordinates back into the source's span
                    for(; j >= ((CharsetConfigurer)source).span; j -= ((CharsetConfigurer)source).span) { }
                    for(; i >= ((CharsetConfigurer)source).span; i -= ((CharsetConfigurer)source).span) { }
                    item = PageSlicer.slice(((CharsetConfigurer)source).items, j, i);
                } else
                {
                    // An exhausted grid yields null here instead of throwing
                    // NoSuchElementException.
                    item = null;
                }
                return item;
            }
        }
    }

    @Override
    public final void remove()
    {
        switch (type)
        {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
