/*
 * Reads and writes a record made of a sequence number, a decrypted message layer, an optional
 * header and a trailing flag, in the same field order both ways. serializeToStream also writes a
 * leading 32-bit word and a zero 64-bit value, and readParams reads the 64-bit value but not that
 * leading word.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;
import tl.SecretLayerHeader;
import tl.SerializableObject;
import tl.SerializedInput;

public final class SecretLayerHolder
  extends SerializableObject
{
  public TLRPC.TL_decryptedMessageLayer layer;
  public int seqNo;
  public boolean flag;
  public int value;
  public SecretLayerHeader header;
  @Override
  public final void readParams(SerializedInput in, boolean er)
  {
    // the leading 64-bit value is read and dropped
    in.readInt64( er);
    seqNo = in.readInt32( er);
    int magic = in.readInt32(er);
    TLRPC.TL_decryptedMessageLayer parsed = null;
    // Only this magic yields a layer; any other magic leaves layer null when er is false, or
    // throws when er is true.
    if (467867529 == magic) {
      parsed = new TLRPC.TL_decryptedMessageLayer();
      parsed.readParams(in, er);
    } else if (er) {
      throw new RuntimeException(String.format("can't parse magic %x in TL_decryptedMessageLayer", magic));
    }
    layer = parsed;
    // the header is only present when the flag before it is set
    if (in.readBool(er)) {
      header = SecretLayerHeader.deserialize(in, in.readInt32(er), er);
    }
    flag = in.readBool(er);
  }
  @Override
  public final void serializeToStream(SerializedInput in) {
    in.writeInt32(1431655929);
    in.writeInt64(0);
    in.writeInt32(seqNo);
    // layer is dereferenced here, so it must be set before serializing.
    layer.serializeToStream(in);
    in.writeBool(header != null);

    SecretLayerHeader h;
    if ((h = header) != null) {

      h.serializeToStream(in);
    }
    in.writeBool(flag);
  }
}
