package tl;

import org.telegram.tgnet.TLObject;

/** A TL object that writes and reads its own fields, in its own order, on a {@link SerializedInput}. */
public abstract class SerializableObject extends TLObject {

    public abstract void readParams(SerializedInput in, boolean exception);

    public abstract void serializeToStream(SerializedInput out);
}
