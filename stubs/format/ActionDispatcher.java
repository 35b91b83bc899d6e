// Stands in for exoplayer's WAV format header: frames per second and bytes per block.
package format;

public final class ActionDispatcher {
    public final int bitrate;
    public final int blockSize;

    public ActionDispatcher(int bitrate, int blockSize) {
        this.bitrate = bitrate;
        this.blockSize = blockSize;
    }
}
