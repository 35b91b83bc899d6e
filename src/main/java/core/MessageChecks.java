/*
 * Sorts outgoing messages by mediaType: 1 and 2 count as media, 3 as a file and 4 as an
 * attachment.
 */
package core;

import model.OutgoingMessage;

/** What kind of content an outgoing message carries. */
public final class MessageChecks {
    private MessageChecks() {
    }

    /**
     * Any other value, such as 0, makes all three checks false.
     */
    public static boolean isMediaMessage(OutgoingMessage message) {
        return message.mediaType == 1 || message.mediaType == 2;
    }

    public static boolean isFileMessage(OutgoingMessage message) {
        return message.mediaType == 3;
    }

    public static boolean isAttachmentMessage(OutgoingMessage message) {
        return message.mediaType == 4;
    }
}
