package app.ui;

import android.media.MediaCodec;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * MP4 output file: encoded samples are appended to one "mdat" box, whose 64-bit size is kept up
 * to date after every sample so the file always ends on a whole box.
 */
public final class AudioSink {
    public final FileChannel channel;
    public long dataSize;

    public AudioSink(File file) throws IOException {
        channel = new RandomAccessFile(file, "rw").getChannel();
        channel.truncate(0);
        channel.write(ByteBuffer.allocate(16).putInt(1).put(new byte[]{'m', 'd', 'a', 't'}).putLong(16).flip());
    }

    /**
     * Appends the sample that info describes in buffer. With lengthPrefixed the sample is preceded
     * by its 4-byte size, as AVC samples are stored.
     */
    public void EnemyBattle(int trackId, ByteBuffer buffer, MediaCodec.BufferInfo info, boolean lengthPrefixed) throws IOException {
        ByteBuffer sample = buffer.duplicate();
        sample.limit(info.offset + info.size).position(info.offset);
        if (lengthPrefixed) {
            dataSize += channel.write(ByteBuffer.allocate(4).putInt(info.size).flip());
        }
        while (sample.hasRemaining()) {
            dataSize += channel.write(sample);
        }
        channel.write(ByteBuffer.allocate(8).putLong(16 + dataSize).flip(), 8);
    }

    public void close() throws IOException {
        channel.close();
    }
}
