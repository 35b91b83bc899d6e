/*
 * Mode 0 hands a mode 1 copy of this task to Dispatcher.launch, and mode 1 copies ratio.ratio into
 * target.pendingParty.
 */
package api;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class UnderlineView implements Runnable {
    public final int mode; // 0 = post an update, anything else = apply it
    public final World target;
    public final Party ratio;

    public UnderlineView(World target, Party ratio, int mode) {
        this.mode = mode;
        this.target = target;
        this.ratio = ratio;
    }

    @Override
    public final void run() {
        Party ratio = this.ratio;
        World target = this.target;

        switch(this.mode) {
            case 0:
                // The copy keeps the same target and party, so ratio.ratio is read only when the
                // copy runs.
                Dispatcher.launch(new UnderlineView(target, ratio, 1));
                return;
            default:
                target.pendingParty = ratio.ratio;
        }
    }
}
