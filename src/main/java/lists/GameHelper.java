package lists;

import java.util.Arrays;

/** Makes unchangeable lists; DEFAULT is the empty one. */
public final class GameHelper {
    public static final ControlPanel DEFAULT = new ControlPanel(new Object[0]);

    private GameHelper() {
    }

    /** The first size items, which must not be null. */
    public static ControlPanel fromArray(int size, Object[] items) {
        if (size == 0) {
            return DEFAULT;
        }
        Object[] copy = Arrays.copyOf(items, size);
        for (int i = 0; i < size; i++) {
            if (copy[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new ControlPanel(copy);
    }
}
