package app;

import java.util.HashMap;

import org.telegram.tgnet.TLRPC;

/** Inline bot results kept by query, so a repeated query shows at once. */
public class Lyrics {
    public final HashMap<String, TLRPC.TL_messages_botResults> items = new HashMap<>();

    public void addItem(String queryHash, TLRPC.TL_messages_botResults results) {
        items.put(queryHash, results);
    }
}
