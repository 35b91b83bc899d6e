package app.holder;

/** Where a type flag's total sits in a sizes array: one slot per flag bit. */
public final class TypeIndex {
    private TypeIndex() {
    }

    /** The slot of a one-bit flag: 1 is slot 0, 2 slot 1, 4 slot 2, 8 slot 3. */
    public static int indexOf(int flag) {
        if (flag == 0 || (flag & (flag - 1)) != 0) {
            throw new IllegalArgumentException("not a single flag: " + flag);
        }
        return Integer.numberOfTrailingZeros(flag);
    }
}
