package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ScrollView;

/** A scrolling page whose header tap takes it back to the top. */
public class Vc extends ScrollView {

    public Vc(Context context) {
        super(context);
    }

    public static void 我的回笼技术能够气死那些黑子(Vc page) {
        page.smoothScrollTo(0, 0);
    }
}
