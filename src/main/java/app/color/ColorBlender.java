package app.color;

public final class ColorBlender {

    /** Mixes from into to by ratio (0 gives from, 1 gives to), channel by channel, alpha included. */
    public static int blendColor(float ratio, int from, int to) {
        float inverse = 1f - ratio;
        int a = Math.round((from >>> 24) * inverse + (to >>> 24) * ratio);
        int r = Math.round(((from >> 16) & 0xFF) * inverse + ((to >> 16) & 0xFF) * ratio);
        int g = Math.round(((from >> 8) & 0xFF) * inverse + ((to >> 8) & 0xFF) * ratio);
        int b = Math.round((from & 0xFF) * inverse + (to & 0xFF) * ratio);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /** color with its alpha replaced by alpha (0..255). */
    public static int pack(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
