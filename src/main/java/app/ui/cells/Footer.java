package app.ui.cells;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

/** The grey note under a list section. */
public class Footer extends TextView {
    public Footer(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        setTextColor(0xff8a8a8a);
    }
}
