package runnables;

import java.util.Comparator;

/** Shared comparators; DEFAULT orders values by their natural order, nulls first. */
public final class Comparators {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Comparator DEFAULT = Comparator.nullsFirst(Comparator.naturalOrder());
}
