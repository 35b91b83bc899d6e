/*
 * Wraps a server message with the account it belongs to, and classifies documents by MIME type and
 * attributes. A document is a GIF when its type is image/gif, or video/mp4 with an animated
 * attribute; it is a video only when it has a video attribute and is not such a GIF.
 */
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

/** A message as shown: the account's message with what its media is. */
public class MessageObject {
    public final int currentAccount;
    public final TLRPC.Message messageOwner;

    public MessageObject(int account, TLRPC.Message message) {
        currentAccount = account;
        messageOwner = message;
    }

    /** A document with a video attribute that is not a GIF. */
    public static boolean isVideoDocument(TLRPC.Document document) {
        if (document == null || isGifDocument(document)) return false;
        for (TLRPC.DocumentAttribute attribute : document.attributes) {
            if (attribute instanceof TLRPC.TL_documentAttributeVideo) return true;
        }
        return false;
    }

    public static boolean isGifDocument(TLRPC.Document document) {
        // && binds tighter than ||, so image/gif alone is enough, while video/mp4 without the
        // animated attribute is not a GIF.
        return document != null && ("image/gif".equals(document.mime_type) || "video/mp4".equals(document.mime_type) && hasAttribute(document, TLRPC.TL_documentAttributeAnimated.class));
    }

    private static boolean hasAttribute(TLRPC.Document document, Class<?> type) {
        for (TLRPC.DocumentAttribute attribute : document.attributes) {
            if (type.isInstance(attribute)) return true;
        }
        return false;
    }
}
