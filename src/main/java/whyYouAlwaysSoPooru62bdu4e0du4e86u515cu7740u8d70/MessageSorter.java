package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

/** Orders loaded messages newest first: by date, then by id. */
public final class MessageSorter {
    /** Keys (file paths) of the uploads still pending. */
    public final java.util.Set<String> pending = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public static void sort(ArrayList<TLRPC.Message> messages) {
        messages.sort((a, b) -> a.date != b.date ? Integer.compare(b.date, a.date) : Integer.compare(b.id, a.id));
    }
}
