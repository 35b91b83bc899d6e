package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.content.Context;

/**
 * Text input of a text entity on the canvas; grows with its lines, so its parent measures it
 * with a free height.
 */
public class Anchor extends widgets.Anchor {
    public Anchor(Context context) {
        super(context);
    }
}
