package app.config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/** The public instance fields of a class, in declaration order, looked up once and cached. */
public final class ReflectionUtil {
    private static final ConcurrentHashMap<Class<?>, Field[]> cache = new ConcurrentHashMap<>();

    private ReflectionUtil() {
    }

    public static Field[] fields(Class<?> type) {
        Field[] fields = cache.get(type);
        if (fields == null) {
            ArrayList<Field> list = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)) {
                    list.add(field);
                }
            }
            fields = list.toArray(new Field[0]);
            cache.put(type, fields);
        }
        return fields;
    }

    /** Drops the cache, so fields are looked up again. */
    public static void clear() {
        cache.clear();
    }
}
