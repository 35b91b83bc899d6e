package util;

import android.util.LongSparseArray;

/** Objects by long id (users, peers), kept sorted by id. */
public class IdMap extends LongSparseArray<Object> {
}
