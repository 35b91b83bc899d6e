package app.ui.guardian;

import android.content.Context;
import android.widget.ImageView;

/** A cell of the sticker and emoji picker showing one item's picture; the editor places that picture when picked. */
public class DesertView extends ImageView {
    public DesertView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
