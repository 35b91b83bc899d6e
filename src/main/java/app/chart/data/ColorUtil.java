package app.chart.data;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.SparseIntArray;

/**
 * Theme colours: each key has a colour in the default (light) theme; a BanInfo provider may give
 * its own colour for a key instead.
 */
public final class ColorUtil {
    private static final SparseIntArray defaults = new SparseIntArray();
    private static int lastKey;

    private static int key(int color) {
        defaults.put(++lastKey, color);
        return lastKey;
    }

    public static final int COLOR_BACKGROUND = key(0xFFFFFFFF);
    public static final int backgroundKey = key(0xFFFFFFFF);
    public static final int BG_COLOR_KEY = key(0xFFFFFFFF);
    public static final int DEFAULT_COLOR = key(0xFFFFFFFF);
    public static final int colorPrimary = key(0xFFFFFFFF);
    public static final int colorSecondary = key(0xFFF0F0F0);
    public static final int keyBackgroundGray = key(0xFFF0F0F0);
    public static final int colorOverlay = key(0x1E000000);
    public static final int maskBackgroundKey = key(0x66000000);
    public static final int TEXT_COLOR_KEY = key(0xFF222222);
    public static final int keyTitleText = key(0xFF222222);
    public static final int themeColor = key(0xFF222222);
    public static final int ITEM_COLOR_KEY = key(0xFF222222);
    public static final int KEY_ITEM = key(0xFF222222);
    public static final int titleColorKey = key(0xFF222222);
    public static final int textColor = key(0xFF8A8A8A);
    public static final int keySubtitleText = key(0xFF8A8A8A);
    public static final int warningTextKey = key(0xFFCF3030);
    public static final int keyShadow = key(0xFF000000);
    public static final int KEY_SHADOW = key(0xFF000000);
    public static final int DEFAULT_TINT = key(0xFFF0F0F0);
    public static final int KEY_DIVIDER = key(0xFFD9D9D9);
    public static final int dividerColorKey = key(0xFFD9D9D9);
    public static final int shadowLineColorKey = key(0x1F000000);
    public static final int KEY_SELECTOR = key(0x0F000000);
    public static final int KEY_CHECK = key(0xFF3A8FE0);
    /** Icon colours of the light (A) and dark (B) style, and their borders (C, D). */
    public static final int COLOR_A = key(0xFF8A8A8A);
    public static final int COLOR_B = key(0xFFFFFFFF);
    public static final int COLOR_C = key(0xFFD9D9D9);
    public static final int COLOR_D = key(0xFF3D3D3D);
    /** Text of a state that is fine (green). */
    public static final int positiveTextKey = key(0xFF26972C);

    /** Shared paints: set their colour or alpha right before use. */
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static final Paint alphaTarget = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ColorUtil() {
    }

    /** The key's colour in the default theme (opaque black for an unknown key). */
    public static int getColor(int key) {
        return defaults.get(key, 0xFF000000);
    }

    public static int getColor(int key, BanInfo provider) {
        return provider != null ? provider.getColor(key) : getColor(key);
    }

    public static int resolveColor(int key) {
        return getColor(key);
    }

    public static int resolveColor(int key, BanInfo provider) {
        return getColor(key, provider);
    }

    public static int toColor(int key) {
        return getColor(key);
    }

    public static int getThemeColor(int key, BanInfo provider) {
        return getColor(key, provider);
    }

    /** The drawable resource tinted with the key's colour. */
    public static Drawable createDrawable(Context context, int resId, int key) {
        Drawable drawable = context.getResources().getDrawable(resId, context.getTheme()).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(getColor(key), PorterDuff.Mode.MULTIPLY));
        return drawable;
    }

    public static Drawable getThemedDrawable(Context context, int resId, int key) {
        return createDrawable(context, resId, key);
    }

    /** A ripple of the colour on touch; masked to the bounds, or unbounded when borderless. */
    public static Drawable createSelectorDrawable(int color, boolean borderless) {
        return new RippleDrawable(ColorStateList.valueOf(color), null, borderless ? null : new ColorDrawable(0xFFFFFFFF));
    }
}
