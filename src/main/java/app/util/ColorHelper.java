package app.util;

/**
 * Colour mixing for charts.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    /**
     * color moved fraction t of the way to other; other 0 stands for color at half its alpha
     * (dimmed).
     */
    public static int blend(float t, int color, int other) {
        int to = other != 0 ? other : (color & 0x00ffffff) | (((color >>> 24) / 2) << 24);
        t = Math.max(0f, Math.min(1f, t));
        int a = (int) ((color >>> 24) + ((to >>> 24) - (color >>> 24)) * t);
        int r = (int) (((color >> 16) & 0xff) + (((to >> 16) & 0xff) - ((color >> 16) & 0xff)) * t);
        int g = (int) (((color >> 8) & 0xff) + (((to >> 8) & 0xff) - ((color >> 8) & 0xff)) * t);
        int b = (int) ((color & 0xff) + ((to & 0xff) - (color & 0xff)) * t);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
