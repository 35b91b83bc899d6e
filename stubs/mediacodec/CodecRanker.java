// Stands in for exoplayer's MediaCodecUtil.ScoreProvider: ranks a decoder, higher first.
package mediacodec;

public interface CodecRanker {
    int rank(Object codec);
}
