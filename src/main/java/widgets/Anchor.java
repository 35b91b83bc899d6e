package widgets;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * A text input area that grows with its text, one line at a time, up to maxLines.
 */
public class Anchor extends FrameLayout {

    public static final int maxLines = 9;

    public final ItemRef editText;

    public Anchor(Context context) {
        super(context);
        editText = new ItemRef(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setLines(1);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sizes the field to its current line count, 1 to maxLines. */
    public void refreshLines() {
        int lines = Math.max(1, Math.min(maxLines, editText.getLineCount()));
        if (editText.getMinLines() != lines || editText.getMaxLines() != lines) {
            editText.setLines(lines);
            requestLayout();
        }
    }
}
