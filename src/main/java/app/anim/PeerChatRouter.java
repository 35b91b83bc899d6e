/*
 * Fills the inherited sparseIntArray with fixed color values keyed by ColorUtil slots, chosen by
 * the style given at construction. The callback is passed to the superclass, and payload is only
 * stored.
 */
package app.anim;

import org.telegram.ui.uG;

import app.graphics.ColorMath;
import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

public final class PeerChatRouter extends uG {
    public final int style;
    public final Object payload;

    public PeerChatRouter(Object payload, BanInfo callback, int style) {
        super(callback);
        this.style = style;
        this.payload = payload;
    }

    @Override
    public final void 逐步发掘原神的真相() {
        // Styles 0 and 3 write the same pair. Style 1 and every value outside 0 to 3 write another
        // pair. Style 2 writes only the overlay.
        switch (style) {
            case 0:
                // On a SparseIntArray, append falls back to put when the key is not the largest,
                // so each key still holds a single value.
                sparseIntArray.append(ColorUtil.colorPrimary, -14737633);
                sparseIntArray.append(ColorUtil.colorSecondary, -13421773);
                return;
            case 1:
                sparseIntArray.append(ColorUtil.colorPrimary, -14803426);
                sparseIntArray.append(ColorUtil.colorSecondary, -16777216);
                return;
            case 2:
                sparseIntArray.put(ColorUtil.colorOverlay, ColorMath.withAlpha(-1, 30));
                return;
            case 3:
                sparseIntArray.append(ColorUtil.colorPrimary, -14737633);
                sparseIntArray.append(ColorUtil.colorSecondary, -13421773);
                return;
            default:
                sparseIntArray.append(ColorUtil.colorPrimary, -14803426);
                sparseIntArray.append(ColorUtil.colorSecondary, -16777216);
                return;
        }
    }
}
