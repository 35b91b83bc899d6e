/*
 * Captures the arguments of one of two deferred calls so they can run later as a Runnable: each
 * constructor fixes mode and the matching types of target and extra, and run casts them back and
 * makes the call.
 */
package core;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DebugFlags;

import android.app.Activity;

import java.util.HashMap;

import org.telegram.ui.s8;

import app.config.Logger2;

public final class DeferredAction implements Runnable {
    // 0 runs the contacts sync on target, 1 hands the flags to the s8 instance
    public final int mode;
    /**
     * Cast back in run according to mode, as the s8 instance for 1 and a ChatFragment for 0; only
     * the constructors set this pairing.
     */
    public final Object target;
    /**
     * Holds the Activity for mode 1 and the HashMap handed to syncContacts for mode 0.
     */
    public final Object extra;
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public DeferredAction(final s8 instance,
                    final boolean first,
                    final boolean second,
                    final boolean third,
                    final Activity activity) {
        this.mode = 1;
        this.target = instance;
        this.extra = activity;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DeferredAction(final ChatFragment from,
                    final HashMap map,
                    final boolean first,
                    final boolean second,
                    final boolean third) {
        this.mode = 0;
        this.target = from;
        this.extra = map;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1: {
                s8.但是烟神但是CSGO((s8) this.target,
                        this.first, this.second, this.third,
                        (Activity) this.extra);
            } break;
            // Any mode other than 1 falls through to the contacts sync, though the two
            // constructors only set 0 or 1.
            default:
            case 0: {
                ChatFragment tmp = (ChatFragment) this.target;
                if (DebugFlags.logsEnabled) {
                    Logger2.debug("sync contacts by alert");
                }
                // The remaining syncContacts flags are fixed: true in the second position and
                // false in the fifth and sixth, with first, second and third in positions three,
                // four and seven.
                tmp.syncContacts((HashMap) this.extra,
                        true, this.first, this.second, false,
                        false, this.third);
            }
        }
    }
}
