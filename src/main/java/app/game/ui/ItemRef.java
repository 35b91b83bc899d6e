package app.game.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** A row of an ActionHandler wheel; position is how near the wheel's centre it sits (1 there, 0 half a wheel away). */
public class ItemRef extends TextView {
    public float position;

    public ItemRef(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(18);
    }

    /** Fades and shrinks the row the farther it is from the centre. */
    final void applyPosition(float position) {
        this.position = position;
        setAlpha(0.3f + 0.7f * position);
        float scale = 0.8f + 0.2f * position;
        setScaleX(scale);
        setScaleY(scale);
    }
}
