package util;

/** Growth of array-backed lists. */
public final class SlidePanel {
    private SlidePanel() {
    }

    /** A new capacity of at least minCapacity: half as large again plus one, when that is more. */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalStateException("cannot store more than Integer.MAX_VALUE elements");
        }
        int grown = oldCapacity + (oldCapacity >> 1) + 1;
        if (grown < minCapacity) {
            grown = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return grown < 0 ? Integer.MAX_VALUE : grown;
    }
}
