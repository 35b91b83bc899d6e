/*
 * Dispatches by type when run: 13 passes first as response and third as error to second's onReply,
 * 20 passes the lists in second and third to first's onLoaded, other types do nothing.
 */
package androidx.fragment.app;

import java.util.ArrayList;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ActivityHolder;

/** Hands results to the UI thread; the int picks the case (20: a download list read from storage). */
public final class u5bfcu5f15u5143u7d20u4e4bu529b_2 implements Runnable {
    /**
     * The three objects are cast per type, so a mismatch throws ClassCastException.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public u5bfcu5f15u5143u7d20u4e4bu529b_2(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        if (type == 13) {
            ((requests.StatusFlags.Fantasy) second).onReply((org.telegram.tgnet.TLObject) first, (org.telegram.tgnet.TLRPC.TL_error) third);
        } else if (type == 20) {
            ((ActivityHolder) first).onLoaded((ArrayList) second, (ArrayList) third);
        }
    }
}
