// Stands in for an exoplayer flag holder: a set of bit flags a load waits on.
package StatusFlags;

public final class FlagState {
    public int flags;

    public boolean has(int flag) {
        return (flags & flag) != 0;
    }
}
