package barcode;

/** A grid of bits, each row packed into 32-bit words; a set bit is a black module. */
public class BitGrid {
    public final int width, height, rowSize;
    public final int[] bits;

    public BitGrid(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    public boolean get(int x, int y) {
        return ((bits[y * rowSize + x / 32] >>> (x & 0x1f)) & 1) != 0;
    }

    /** One line a row: "X " for a set bit, "  " for a clear one. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(height * (width * 2 + 1));
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                sb.append(get(x, y) ? "X " : "  ");
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
