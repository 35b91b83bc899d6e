/*
 * Pairs an sj target with x and y offsets; all three fields are final and set once by the
 * constructor.
 */
package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import org.telegram.ui.Components.sj;

public final class OffsetHolder {
    public final sj target;
    public final float offsetX, offsetY;

    public OffsetHolder ( final sj target, final float offsetX, final float offsetY ) {
        this.target = target;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
