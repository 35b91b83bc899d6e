package app.anim;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DialogsLoader;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.KeyboardCallback;

/**
 * Shows one sticker set by short name: asks the account's loader for it, keeps the set it gets
 * with its stickers, and hands (set, reloaded) to the listener. The set is null when the server
 * has none by that name.
 */
public class StickerSetHandler {
    public final int account;
    public final String shortName;
    public final KeyboardCallback listener;
    public TLRPC.TL_messages_stickerSet stickerSet;
    public final ArrayList<TLRPC.Document> stickers = new ArrayList<>();

    public StickerSetHandler(int account, String shortName, KeyboardCallback listener) {
        this.account = account;
        this.shortName = shortName;
        this.listener = listener;
    }

    /** reload asks again for a set shown before; the listener is then told it was reloaded. */
    public void load(boolean reload) {
        DialogsLoader.getInstance(account).loadStickerSet(shortName, new StickerSetCallback(this, reload ? 1 : 0));
    }

    public void setStickerSet(TLRPC.TL_messages_stickerSet set) {
        stickerSet = set;
    }

    public void process(boolean reloaded) {
        stickers.clear();
        if (stickerSet != null) {
            stickers.addAll(stickerSet.documents);
        }
        listener.accept(stickerSet, reloaded);
    }
}
