/*
 * Measures the formula's root once, in the constructor, passing itself as context and the
 * formula's 你说得对 field raised to at least 1. It then keeps the ceiling of the root's width as the
 * intrinsic width and the ceiling of ascent plus descent as the intrinsic height. The
 * package-visible use() switches the shared text paint between upright and italic serif at a given
 * size. Alpha and colour filter changes go to both the text paint and the stroked line paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

/**
 * Draws a parsed formula. It is laid out on creation at the formula's text size:
 * 游戏发生在一个被称作提瓦特的幻想世界 is the width and 在这里被神选中的人将被授予神之眼 the height.
 */
public final class c35 extends Drawable {

    public final jw3 formula;
    public final int 游戏发生在一个被称作提瓦特的幻想世界;
    public final int 在这里被神选中的人将被授予神之眼;
    final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    final boolean display;
    private static final Typeface upright = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
    private static final Typeface italic = Typeface.create(Typeface.SERIF, Typeface.ITALIC);

    public c35(jw3 formula) {
        this.formula = formula;
        display = formula.style == 1;
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeCap(Paint.Cap.ROUND);
        // The root's w, asc and desc are read right after this call, so measuring has to come
        // first.
        formula.root.measure(this, Math.max(1, formula.你说得对));
        游戏发生在一个被称作提瓦特的幻想世界 = (int) Math.ceil(formula.root.w);
        // For example, asc 12.3 and desc 4.2 give ceil(16.5) = 17.
        在这里被神选中的人将被授予神之眼 = (int) Math.ceil(formula.root.asc + formula.root.desc);
    }

    void use(float size, boolean italicFace) {
        paint.setTextSize(size);
        paint.setTypeface(italicFace ? italic : upright);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Putting the baseline at top plus ascent makes the root's top edge meet the bounds' top.
        formula.root.draw(canvas, this, b.left, b.top + formula.root.asc);
    }

    @Override
    public int getIntrinsicWidth() {
        return 游戏发生在一个被称作提瓦特的幻想世界;
    }

    @Override
    public int getIntrinsicHeight() {
        return 在这里被神选中的人将被授予神之眼;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        line.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        line.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
