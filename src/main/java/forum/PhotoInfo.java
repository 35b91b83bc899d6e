package forum;

import org.telegram.tgnet.TLRPC;

/** A photo shown as a topic's icon. */
public class PhotoInfo extends TLRPC.Photo {
}
