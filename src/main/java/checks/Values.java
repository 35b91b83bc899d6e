package checks;

/** Argument checks for encoders. */
public final class Values {
    private Values() {
    }

    /** Throws NullPointerException for a missing value. */
    public static void checkValue(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
    }
}
