package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import org.telegram.messenger.ImageReceiver;

/** A view showing one image through its image receiver; update redraws it with what was loaded. */
public class ValueSource extends View {
    public final ImageReceiver imageReceiver;

    public ValueSource(Context context) {
        super(context);
        imageReceiver = new ImageReceiver(this);
    }

    public void update() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        imageReceiver.setImageCoords(0, 0, getMeasuredWidth(), getMeasuredHeight());
        imageReceiver.draw(canvas);
    }
}
