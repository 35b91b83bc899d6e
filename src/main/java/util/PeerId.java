package util;

import android.util.LongSparseArray;

/**
 * Values by long key (peer ids and the like), kept in key order.
 */
public class PeerId extends LongSparseArray<Object> {
}
