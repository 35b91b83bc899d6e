package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Colours of rich message blocks by key, and colour helpers.
 */
public final class ova {

    /** Muted text, outgoing / incoming. */
    public static final int Q1 = 0, L3 = 1;
    /** Message text, outgoing / incoming. */
    public static final int S2 = 2, R2 = 3;
    /** Links, outgoing / incoming. */
    public static final int U2 = 4, T2 = 5;
    /** Code block background, outgoing / incoming. */
    public static final int V2 = 6, W2 = 7;

    /** Map preview background. */
    public static final int f5 = 8;

    private static final int[] colors = {
            0xff6fae63, 0xff8a9aa9,
            0xff000000, 0xff000000,
            0xff3d8e2f, 0xff2678b6,
            0x1a3d8e2f, 0x0f000000,
            0xffe8e8e8,
    };

    /** Location mark shown on a map preview until its image is there, incoming / outgoing. */
    public static final Drawable[] 姐姐哥哥能不能帮我和啾啾撮合你不会回笼 = {locationMark(0x668a9aa9), locationMark(0x666fae63)};

    private static Drawable locationMark(int color) {
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(GradientDrawable.OVAL);
        mark.setColor(color);
        int size = Math.round(24 * Resources.getSystem().getDisplayMetrics().density);
        mark.setSize(size, size);
        return mark;
    }

    private ova() {
    }

    public static int getColor(int key) {
        return key >= 0 && key < colors.length ? colors[key] : 0xff000000;
    }

    /** color with its alpha multiplied by alpha (0..1). */
    public static int 抽不了兜着走(float alpha, int color) {
        int a = Math.round((color >>> 24) * Math.max(0f, Math.min(1f, alpha)));
        return (a << 24) | (color & 0x00ffffff);
    }
}
