package app.quest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

/** A shadow strip fading from its colour to clear; update re-fits the gradient to the size. */
public class ShadowPart extends View {
    private final Paint paint = new Paint();
    private final int color;

    public ShadowPart(Context context, int color) {
        super(context);
        this.color = color;
    }

    public void update() {
        paint.setShader(new LinearGradient(0, 0, 0, Math.max(1, getHeight()), color, color & 0x00ffffff, Shader.TileMode.CLAMP));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
