package model;

import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLObject;

/** What every message object carries: its id and the dialog it belongs to. */
public abstract class ChatMessage extends TLObject implements Entry {

    public int id;
    /** 0 for a text message; other values name a kind of media. */
    public int type;
    /** Kept on this device only: the caption as typed. */
    public String text;
    /** Kept on this device only: the local file the message's media is written to. */
    public transient String filePath;
    /** The dialog the message is in; 0 until the code that loaded it fills it in. */
    public long dialogId;
    /** Kept on this device only: the list order number, a flag deciding ties, and the rating lists sort by. */
    public transient int seqNo;
    public transient int flag;
    public transient long rating;

    /** Reads the message whose constructor id was just read; null when it is no message. */
    public static ChatMessage deserialize(NativeByteBuffer stream, int constructor, boolean exception) {
        TLObject object = TLObject.read(stream, constructor, exception);
        if (object instanceof ChatMessage) {
            return (ChatMessage) object;
        }
        if (object != null && exception) {
            throw new RuntimeException(String.format("can't parse magic %x in ChatMessage", constructor));
        }
        return null;
    }

    /** Reads what storage keeps after a stored message: its dialog id, when the row has one. */
    public void readExtraData(NativeByteBuffer stream, long currentUserId) {
        if (stream.remaining() >= 8) {
            dialogId = stream.readInt64(false);
        }
    }
}
