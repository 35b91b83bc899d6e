/*
 * Plain mutable state holder whose only logic is a bit test on flags.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.text.StaticLayout;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class FlagHolder {
    public StaticLayout layout;
    public int TintedDrawable;
    public int count;
    public float scale;
    public byte flags;
    public int index;
    public final AtomicReference ref = new AtomicReference();
    public final ArrayList items = new ArrayList();

    /**
     * Returns true only when bit value 1 is set and bit value 2 is clear. For example, flags 1
     * gives true, while 3 and 2 give false.
     */
    public final boolean hasFlag() {
        // Widening the byte sign-extends it, but only the two low bits are tested, so negative
        // bytes test the same way.
        int n = this.flags;
        boolean bl = true;
        if ((n & 1) == 0) return false;
        if ((n & 2) == 0) return bl;
        return false;
    }
}
