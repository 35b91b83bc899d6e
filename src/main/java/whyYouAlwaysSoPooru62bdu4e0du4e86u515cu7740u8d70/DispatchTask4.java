/*
 * Runnable that hands its stored list to the callback's onResult when run; mode 0 skips the call
 * if the callback is null, while any other mode calls it directly.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

public final class DispatchTask4 implements Runnable {

    public final int mode;
    public final Callback target;
    public final ArrayList items;

    public DispatchTask4(Callback callback, ArrayList callbacks, int d) {
        this.mode = d;
        this.target = callback;
        this.items = callbacks;
    }

    @Override
    public final void run() {
        switch (mode) {
            default :
                // Nonzero modes assume a non-null target; a null one throws NullPointerException
                // here.
                target.onResult(items);
                return;

            case 0 :
                // mode 0 tolerates a missing target
                if (target != null) {
                    target.onResult(items);
                }
                return;
        }
    }
}
