package core;

import model.ChatMessage;

/** Checks and text cleanup for messages being sent. */
public final class MessageHelper {

    private MessageHelper() {
    }

    /** The text as stored: trimmed, never null. */
    public static String formatName(String text) {
        return text == null ? "" : text.trim();
    }

    /** A text message (type 0) needs nothing uploaded before it goes out. */
    public static boolean isReady(ChatMessage message) {
        return message.type == 0;
    }

    /** The message's media is already on the server (it was forwarded or sent before). */
    public static boolean isLoaded(ChatMessage message) {
        return message instanceof org.telegram.tgnet.TLRPC.Message && ((org.telegram.tgnet.TLRPC.Message) message).media != null && message.id > 0;
    }

    /** The server has given the message its id. */
    public static boolean isSent(ChatMessage message) {
        return message.id > 0;
    }
}
