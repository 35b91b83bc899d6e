// Stands in for exoplayer's VideoSize: width, height, rotation and pixel aspect ratio.
package video;

public final class VideoDimensions implements media.BundleStorable {
    public static final String KEY_WIDTH = Integer.toString(0, 36);
    public static final String KEY_HEIGHT = Integer.toString(1, 36);
    public static final String KEY_ROTATION = Integer.toString(2, 36);
    public static final String KEY_PIXEL_RATIO = Integer.toString(3, 36);

    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final int unappliedRotationDegrees;

    /**
     * The arguments take pixelWidthHeightRatio before unappliedRotationDegrees, whereas
     * ExoPlayer's VideoSize constructor takes the rotation first and the ratio last, so calls
     * copied from VideoSize code must swap these two.
     */
    public VideoDimensions(int width, int height, float pixelWidthHeightRatio, int unappliedRotationDegrees) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
    }
}
