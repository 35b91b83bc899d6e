// Stands in for exoplayer's MediaCodecUtil: the pattern of codec profile strings.
package mediacodec;

import java.util.regex.Pattern;

public final class CodecUtil {
    public static final Pattern CODEC_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private CodecUtil() {}
}
