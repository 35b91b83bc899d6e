package app.ui.animation;

import android.content.Context;
import android.widget.FrameLayout;

import org.telegram.ui.Components.u4f53u91cdu8981u6309u5428_2;

/** A list cell showing one row of a sheet; selected is the row it shows. */
public class LowQualityView extends FrameLayout {
    public u4f53u91cdu8981u6309u5428_2 selected;

    public LowQualityView(Context context) {
        super(context);
    }
}
