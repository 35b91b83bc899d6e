package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A cell of a sticky section row. The list draws a whole row at once through its AnimHelper, so
 * the cell only holds what it shows.
 */
public class DelayedTask extends View {
    public Drawable drawable;

    public DelayedTask(Context context) {
        super(context);
    }

    /** Draws the cell's content into its own bounds at the canvas origin. */
    public void drawContent(Canvas canvas, float alpha) {
        if (drawable == null) return;
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.setAlpha((int) (255 * alpha));
        drawable.draw(canvas);
    }
}
