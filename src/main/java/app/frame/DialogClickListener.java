/*
 * Holds a frame header that either wraps a config object (kind 0) or is read from a stream (kind
 * 1). The reading constructor reads the id, body size and flag bytes in the layout set by the
 * header's major version. It then reads any optional extra fields the flags announce and subtracts
 * their widths from bodySize. length records how many bytes the header took, measured from the
 * counting stream's position before and after. advance later grows length and can set dirty, while
 * isValid and toString inspect the id and size that were read.
 */
package app.frame;

import java.io.IOException;

public final class DialogClickListener {
    public final int kind;
    public Object payload;
    public int length;
    public boolean dirty;
    public int bodySize;
    public boolean compressed;
    public boolean padded;
    public int flags;

    public DialogClickListener(InferenceLogConfig builder) {
        this.kind = 0;
        this.payload = builder;
    }

    public DialogClickListener(Caller.Reader reader) throws IOException {
        this.kind = 1;
        long start = ((Streams.Counting) reader.input).position;
        Readers.Data data = (Readers.Data) reader.data;
        int dataBit = 2;
        // version 2 uses three-byte ids and sizes
        if (((Tags.Header) reader.header).majorVersion == 2) {
            this.payload = new String(data.readBytes(3), "ISO-8859-1");
        } else {
            this.payload = new String(data.readBytes(4), "ISO-8859-1");
        }
        int yieldBit = 8;
        if (((Tags.Header) reader.header).majorVersion == 2) {
            int b1 = data.readByte() & 0xFF;
            int b2 = data.readByte() & 0xFF;
            int b3 = data.readByte() & 0xFF;
            // The three bytes are big-endian: bytes 0x00 0x01 0x02 give (0<<16)|(1<<8)|2 = 258.
            this.bodySize = b3 | (b2 << 8) | (b1 << 16);
        } else if (((Tags.Header) reader.header).majorVersion == 3) {
            this.bodySize = data.readInt();
        } else {
            // Versions above 3 store the size as a synchsafe int, which readSynchsafeInt decodes.
            this.bodySize = data.readSynchsafeInt();
        }
        if (((Tags.Header) reader.header).majorVersion > 2) {
            // the first flag byte is skipped
            data.readByte();
            byte flags = data.readByte();
            int version = ((Tags.Header) reader.header).majorVersion;
            int paddedBit = 64;
            int groupBit;
            int endBit;
            // Version 3 and later versions give the flag bits different meanings, so the masks are
            // chosen here before testing; for version 3, dataBit and endBit are 0, so dirty stays
            // false.
            if (version == 3) {
                yieldBit = 128;
                groupBit = 32;
                dataBit = 0;
                endBit = 0;
            } else {
                endBit = 1;
                groupBit = 64;
                paddedBit = 4;
            }
            this.compressed = (flags & yieldBit) != 0;
            this.dirty = (flags & dataBit) != 0;
            this.padded = (flags & paddedBit) != 0;
            // Extra fields are read in the order each version lays them out, and bodySize drops by
            // each field's width so it counts only the body after them.
            if (version == 3) {
                if (this.compressed) {
                    this.flags = data.readInt();
                    this.bodySize -= 4;
                }
                if (this.padded) {
                    data.readByte();
                    this.bodySize--;
                }
                if ((flags & groupBit) != 0) {
                    data.readByte();
                    this.bodySize--;
                }
            } else {
                if ((flags & groupBit) != 0) {
                    data.readByte();
                    this.bodySize--;
                }
                if (this.padded) {
                    data.readByte();
                    this.bodySize--;
                }
                if ((flags & endBit) != 0) {
                    this.flags = data.readSynchsafeInt();
                    this.bodySize -= 4;
                }
            }
        }
        // The position difference counts every byte read above, skipped ones included: a version 3
        // header with no extras gives 4+4+2 = 10.
        this.length = (int) (((Streams.Counting) reader.input).position - start);
    }

    public final void advance(int frames) {
        // Only a positive count sets dirty; zero or a negative count leaves dirty as it was,
        // though length still changes by that amount.
        this.dirty |= frames > 0;
        this.length += frames;
    }

    public final boolean isValid() {
        // Only upper-case ASCII letters and digits pass; an empty id passes the loop, so the
        // result then rests on bodySize alone.
        for (int i = 0; i < ((String) this.payload).length(); i++) {
            char c = ((String) this.payload).charAt(i);
            if (!((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'))) {
                return false;
            }
        }
        return this.bodySize > 0;
    }

    @Override
    public final String toString() {
        // Only headers read from a stream (kind 1) print their id and size; kind 0 falls back to
        // Object's default form.
        switch (this.kind) {
            case 1:
                return String.format("%s[id=%s, bodysize=%d]",
                        DialogClickListener.class.getSimpleName(), (String) this.payload,
                        Integer.valueOf(this.bodySize));
            default:
                return super.toString();
        }
    }
}
