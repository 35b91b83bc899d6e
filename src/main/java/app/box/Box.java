package app.box;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * An MP4 box: a size and four-letter type, then content that may hold child boxes.
 */
public abstract class Box {
    public String type;
    public final ArrayList<Box> children = new ArrayList<>();

    public Box() {}

    public Box(String type) {
        this.type = type;
    }

    /** The whole size of the box, header included. */
    public abstract long getSize();

    /** Writes the whole box, header included. */
    public abstract void writeContent(FileChannel channel) throws IOException;

    /** The size and type, with a 64-bit size after them when the box needs one. */
    public ByteBuffer getHeader() {
        long size = getSize();
        boolean large = size >= 4294967296L;
        ByteBuffer header = ByteBuffer.allocate(large ? 16 : 8);
        header.putInt(large ? 1 : (int) size);
        for (int i = 0; i < 4; i++) {
            header.put((byte) type.charAt(i));
        }
        if (large) {
            header.putLong(size);
        }
        header.flip();
        return header;
    }

    public long getContentSize() {
        long size = 0;
        for (Box child : children) {
            size += child.getSize();
        }
        return size;
    }

    public void writeChildren(FileChannel channel) throws IOException {
        for (Box child : children) {
            child.writeContent(channel);
        }
    }
}
