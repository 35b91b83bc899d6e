package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

/** Kind 0: writes the panel's loaded sticker sets (a copy of its list) to storage, one storage task each. */
public final class MeasuredImageView implements Runnable {
    public final ChatFragment panel;
    public final ArrayList sets;
    public final int kind;

    public MeasuredImageView(ChatFragment panel, ArrayList sets, int kind) {
        this.panel = panel;
        this.sets = sets;
        this.kind = kind;
    }

    @Override
    public void run() {
        DialogsLoader loader = DialogsLoader.getInstance(panel.currentAccount);
        for (Object set : sets) {
            if (set instanceof TLRPC.TL_messages_stickerSet && ((TLRPC.TL_messages_stickerSet) set).你说得对 != null) {
                panel.getMessagesStorage().storageQueue.postRunnable(new StickerUpdateTask(loader, (TLRPC.TL_messages_stickerSet) set, 0));
            }
        }
    }
}
