package app;

import org.telegram.tgnet.TLRPC;

/** A message of a loaded list as it is shown: its list type, read marks and whether its media loads by itself. */
public class DialogHelper {
    public final int type;
    public final Party.ChatMessage message;
    public final Smoke.Marker readMarker;
    public final Smoke.Marker openMarker;
    public final boolean generateLayout;
    public final boolean autoDownload;

    public DialogHelper(int type, Party.ChatMessage message, Smoke.Marker readMarker, Smoke.Marker openMarker, boolean generateLayout, boolean autoDownload) {
        this.type = type;
        this.message = message;
        this.readMarker = readMarker;
        this.openMarker = openMarker;
        this.generateLayout = generateLayout;
        this.autoDownload = autoDownload;
    }

    /** Whether the message was read: at or below the read mark. */
    public boolean isRead() {
        return readMarker != null && message.id <= readMarker.messageId;
    }

    /** The media of the message, or null for text. */
    public static TLRPC.MessageMedia check(Party.ChatMessage message) {
        return message == null ? null : message.media;
    }
}
