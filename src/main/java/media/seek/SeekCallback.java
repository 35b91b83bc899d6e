/*
 * Seeking callbacks: skipTo takes an ExtractorInput and a timestamp; setLength and addTrack record
 * a length and tracks.
 */
package media.seek;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

// media.seek.SeekCallback
public interface SeekCallback {
    public boolean skipTo(ExtractorInput phase, long ts) throws IOException;

    public void setLength(long length);

    public void addTrack(int type, long trackId);
}
