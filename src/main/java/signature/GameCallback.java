/*
 * Immutable holder of a value plus integer length, start and flags, each assigned once by the
 * constructor.
 */
package signature;

public final class GameCallback {
    public final Object value;
    public final int length;
    public final int start;
    public final int flags;

    public GameCallback(Object value, int length, int start, int flags) {
        this.flags = flags;
        this.value = value;
        this.start = start;
        this.length = length;
    }
}
