package util;

import java.util.List;

import org.telegram.tgnet.TLRPC;

import guardian.SizeHint;

/** Picks, of a file's preview sizes, the one closest to a wanted side. */
public final class Measurer {

    /**
     * The size whose larger side (smaller side with bySmaller) is closest to side, or null when
     * there are none.
     */
    public static SizeHint measure(int side, List<TLRPC.PhotoSize> sizes, boolean bySmaller) {
        TLRPC.PhotoSize best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (TLRPC.PhotoSize size : sizes) {
                if (size == null) {
                    continue;
                }
                int s = bySmaller ? Math.min(size.w, size.h) : Math.max(size.w, size.h);
                int diff = Math.abs(s - side);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best == null ? null : new SizeHint(best.w, best.h);
    }
}
