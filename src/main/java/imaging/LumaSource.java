package imaging;

/**
 * A grey image (one byte per pixel) of width x height, taken from the top-left corner of a frame
 * of dataWidth x dataHeight.
 */
public class LumaSource {
    public final byte[] data;
    public final int dataWidth, dataHeight;
    public final int width, height;

    public LumaSource(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        if (width > dataWidth || height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.width = width;
        this.height = height;
    }

    /** Row y of the image, in row when it is long enough, else in a new array. */
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= height) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(data, y * dataWidth, row, 0, width);
        return row;
    }
}
