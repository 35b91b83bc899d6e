/*
 * Runs a Runnable held in an AtomicReference once and then empties the reference. Mode 0 only
 * checks whether a value is present. Any other mode also requires the reference to be non-null and
 * checks the value it takes.
 */
package app.pipeline;

import java.util.concurrent.atomic.AtomicReference;

import app.search.indexing.Checks;

public final class BounceView implements Runnable {
    public final int mode;
    public final AtomicReference reference;

    public BounceView(AtomicReference atomicReference, int i) {
        this.mode = i;
        this.reference = atomicReference;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AtomicReference atomicReference = this.reference;
        switch (i) {
            case 0:
                if (atomicReference.get() != null) {
                    ((Runnable) atomicReference.getAndSet(null)).run();
                    return;
                }
                return;
            default:
                Checks.requireParam("$onQrDetectionDone", atomicReference);
                if (atomicReference.get() != null) {
                    // As in mode 0, the slot is emptied as the Runnable is taken, so it cannot run
                    // twice.
                    Object andSet = atomicReference.getAndSet(null);
                    Checks.check(andSet);
                    ((Runnable) andSet).run();
                    return;
                }
                return;
        }
    }
}
