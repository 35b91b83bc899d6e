package app.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

/** Content of a ScrollTarget: draws its children shifted sideways by offset pixels. */
public class ScrollableView extends FrameLayout {
    public float offset;

    public ScrollableView(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(offset, 0);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
