package app.ui;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

/**
 * One audio track of a media file: its extractor and a decoder configured for it. The track plays
 * from startTimeUs to endTimeUs, by default the whole track.
 */
public final class AudioDecoder {
    public final MediaExtractor extractor = new MediaExtractor();
    public final MediaCodec codec;
    public final MediaFormat format;
    public long startTimeUs;
    public long endTimeUs;
    public boolean inputEnded;
    public boolean outputEnded;

    /** Opens the first audio track of the file at path. */
    public AudioDecoder(String path) throws IOException {
        this(path, -1);
    }

    /** Opens track trackIndex of the file at path; a negative index picks the first audio track. */
    public AudioDecoder(String path, int trackIndex) throws IOException {
        extractor.setDataSource(path);
        if (trackIndex < 0) {
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    trackIndex = i;
                    break;
                }
            }
            if (trackIndex < 0) {
                extractor.release();
                throw new IOException("No audio track in " + path);
            }
        }
        MediaCodec decoder = null;
        try {
            extractor.selectTrack(trackIndex);
            format = extractor.getTrackFormat(trackIndex);
            endTimeUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : Long.MAX_VALUE;
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, null, null, 0);
        } catch (IOException | RuntimeException e) {
            if (decoder != null) {
                decoder.release();
            }
            extractor.release();
            throw e;
        }
        codec = decoder;
    }

    public int getSampleRate() {
        return format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
    }

    public int getChannelCount() {
        return format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
    }
}
