package widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The bar under a story page (reply field, reactions); absent on pages that take no replies. */
public class ElementView extends FrameLayout {
    public ElementView(Context context) {
        super(context);
    }
}
