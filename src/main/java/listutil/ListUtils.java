package listutil;

import picker.ItemRef;

public final class ListUtils {
    private ListUtils() {
    }

    /** Position of the picked value among its choices; -1 when there is no ref or the value is no longer there. */
    public static int indexOf(ItemRef ref) {
        return ref == null || ref.source == null ? -1 : ref.source.indexOf(ref.value);
    }
}
