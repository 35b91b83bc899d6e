package util;

import java.util.HashMap;

/**
 * Keeps each registered enum's constants, so they can be found by class and position.
 */
public final class EnumRegistry {
    private static final HashMap<Class<?>, Enum<?>[]> entries = new HashMap<>();

    public static synchronized void register(Enum<?>[] values) {
        if (values.length > 0) {
            entries.put(values[0].getDeclaringClass(), values.clone());
        }
    }
}
