package tl;

import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLObject;

/** Optional header stored beside a secret chat's decrypted layer. */
public class SecretLayerHeader extends TLObject {

    /** Reads the header whose constructor id was just read; null (or a throw) for another id. */
    public static SecretLayerHeader deserialize(NativeByteBuffer stream, int constructor, boolean exception) {
        if (constructor != constructorOf(SecretLayerHeader.class)) {
            if (exception) {
                throw new RuntimeException(String.format("can't parse magic %x in SecretLayerHeader", constructor));
            }
            return null;
        }
        SecretLayerHeader header = new SecretLayerHeader();
        header.readParams(stream, exception);
        return header;
    }
}
