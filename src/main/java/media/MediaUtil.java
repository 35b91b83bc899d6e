package media;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2;

import StatusFlags.ByteWriter;

/** Argument and state checks, and reading a FLAC frame header. */
public final class MediaUtil {
    private MediaUtil() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Whether data (from its start) holds a valid FLAC frame header beginning with the 16-bit
     * marker (sync code plus blocking-strategy bit): reserved codes are rejected and the header's
     * CRC-8 must match. On success holder gets the frame's first sample number: the coded number
     * itself for variable block sizes, or frame number times the block size for fixed ones.
     */
    public static boolean parseFrame(ByteWriter data, FlacStreamMetadata metadata, int marker, u548cu5b83u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 holder) {
        try {
            int start = data.position();
            int sync = (data.readUnsignedByte() << 8) | data.readUnsignedByte();
            if (sync != marker) {
                return false;
            }
            boolean variableBlocks = (sync & 1) == 1;
            int sizes = data.readUnsignedByte();
            int blockSizeCode = sizes >> 4;
            int sampleRateCode = sizes & 0x0f;
            int format = data.readUnsignedByte();
            int channels = format >> 4;
            int sampleSizeCode = (format >> 1) & 7;
            if (blockSizeCode == 0 || sampleRateCode == 15 || channels > 10
                    || sampleSizeCode == 3 || sampleSizeCode == 7 || (format & 1) != 0) {
                return false;
            }
            int first = data.readUnsignedByte();
            long number;
            int extra;
            if ((first & 0x80) == 0) {
                number = first;
                extra = 0;
            } else if ((first & 0xe0) == 0xc0) {
                number = first & 0x1f;
                extra = 1;
            } else if ((first & 0xf0) == 0xe0) {
                number = first & 0x0f;
                extra = 2;
            } else if ((first & 0xf8) == 0xf0) {
                number = first & 0x07;
                extra = 3;
            } else if ((first & 0xfc) == 0xf8) {
                number = first & 0x03;
                extra = 4;
            } else if ((first & 0xfe) == 0xfc) {
                number = first & 0x01;
                extra = 5;
            } else if (first == 0xfe) {
                number = 0;
                extra = 6;
            } else {
                return false;
            }
            for (int i = 0; i < extra; i++) {
                int next = data.readUnsignedByte();
                if ((next & 0xc0) != 0x80) {
                    return false;
                }
                number = (number << 6) | (next & 0x3f);
            }
            if (blockSizeCode == 6) {
                data.readUnsignedByte();
            } else if (blockSizeCode == 7) {
                data.readUnsignedByte();
                data.readUnsignedByte();
            }
            if (sampleRateCode == 12) {
                data.readUnsignedByte();
            } else if (sampleRateCode == 13 || sampleRateCode == 14) {
                data.readUnsignedByte();
                data.readUnsignedByte();
            }
            int end = data.position();
            int crc = data.readUnsignedByte();
            if (crc8(data.data, start, end) != crc) {
                return false;
            }
            holder.你说得对 = variableBlocks ? number : number * metadata.maxBlockSizeSamples;
            return true;
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    /** CRC-8 with polynomial x^8 + x^2 + x + 1, as FLAC frame headers use it. */
    public static int crc8(byte[] data, int from, int to) {
        int crc = 0;
        for (int i = from; i < to; i++) {
            crc ^= data[i] & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xff : (crc << 1) & 0xff;
            }
        }
        return crc;
    }
}
