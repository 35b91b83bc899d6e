package tl;

import org.telegram.tgnet.NativeByteBuffer;

/**
 * The stream a {@link SerializableObject} reads its fields from and writes them to: the same
 * little-endian buffer the other TL objects use.
 */
public class SerializedInput extends NativeByteBuffer {

    public SerializedInput(int size) {
        super(size);
    }

    public SerializedInput(byte[] bytes) {
        super(bytes);
    }
}
