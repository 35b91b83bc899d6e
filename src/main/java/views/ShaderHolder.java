package views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

/**
 * A view painted with a bitmap through a shader (a blurred backdrop): offsets say which part of
 * the scaled bitmap lies under the view's origin.
 */
public class ShaderHolder extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final float[] offsets = new float[2];
    public Bitmap bitmap;
    public BitmapShader shader;
    public Matrix matrix;

    public ShaderHolder(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shader != null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }
}
