package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;

/** A chat row with a check box; its key is what a selection holds for it (a dialog id). */
public class u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2 extends FrameLayout {
    public final CheckBox checkBox;
    private final Object key;

    public u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2(Context context, Object key) {
        super(context);
        this.key = key;
        checkBox = new CheckBox(context);
        addView(checkBox);
    }

    public Object 在这里被神选中的人将被授予神之眼() {
        return key;
    }

    public void 找回失散的亲人同时(boolean checked, boolean animated) {
        checkBox.setChecked(checked);
        if (!animated) {
            checkBox.jumpDrawablesToCurrentState();
        }
    }
}
