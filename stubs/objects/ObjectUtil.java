// Stands in for Guava's MoreObjects.firstNonNull.
package objects;

public final class ObjectUtil {
    private ObjectUtil() {}

    public static Object firstNonNull(Object first, Object second) {
        if (first != null) {
            return first;
        }
        if (second != null) {
            return second;
        }
        throw new NullPointerException("Both parameters are null");
    }
}
