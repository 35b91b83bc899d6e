package forum;

import org.telegram.tgnet.TLRPC;

/** A document shown as a topic's icon by its preview thumbs. */
public class DocumentInfo extends TLRPC.Document {
}
