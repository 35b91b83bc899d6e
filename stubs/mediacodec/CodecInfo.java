// Stands in for exoplayer's MediaCodecInfo: a decoder's name.
package mediacodec;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
