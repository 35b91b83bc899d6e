/*
 * Wraps one final int set at construction alongside two writable ints.
 */
package app.profile.upload;

public final class IntHolder {
    public int firstValue;
    public int secondValue;
    public final int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
