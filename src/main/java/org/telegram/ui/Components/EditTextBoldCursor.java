package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.EditText;

/** Text field whose cursor is a thick bar in a colour of its own. */
public class EditTextBoldCursor extends EditText {

    private final GradientDrawable cursorDrawable = new GradientDrawable();

    public EditTextBoldCursor(Context context) {
        super(context);
        cursorDrawable.setShape(GradientDrawable.RECTANGLE);
        cursorDrawable.setSize(LayoutHelper.dp(2), -1);
        cursorDrawable.setColor(getCurrentTextColor());
        if (Build.VERSION.SDK_INT >= 29) {
            setTextCursorDrawable(cursorDrawable);
        }
    }

    /** Sets the cursor colour. */
    public void 贴吧含有一个被称作孙笑川吧的贴吧世界(int color) {
        cursorDrawable.setColor(color);
        invalidate();
    }
}
