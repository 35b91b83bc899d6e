package api;

import android.content.Context;
import android.widget.TextView;

/** Shows a 1-based position; 0 (no position) shows nothing. */
public class PositionView extends TextView {
    public int position;

    public PositionView(Context context) {
        super(context);
    }

    public void setPosition(int position) {
        this.position = position;
        setText(position > 0 ? String.valueOf(position) : "");
    }
}
