package app.collection;

import android.util.LongSparseArray;

/** Peers keyed by dialog id; a sort puts the ids present here before the others. */
public class PeerId<E> extends LongSparseArray<E> {
}
