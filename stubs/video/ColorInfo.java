// Stands in for exoplayer's ColorInfo: a video's colour space, range, transfer and HDR info.
package video;

public final class ColorInfo implements media.BundleStorable {
    public static final String KEY_COLOR_SPACE = Integer.toString(0, 36);
    public static final String KEY_COLOR_RANGE = Integer.toString(1, 36);
    public static final String KEY_COLOR_TRANSFER = Integer.toString(2, 36);
    public static final String KEY_HDR_STATIC_INFO = Integer.toString(3, 36);

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
