package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

/** Storage work for a sticker set the sticker controller loaded: written as the dialogs loader writes its sets. */
public final class GuardianRoleTask implements Runnable {
    public final MessageController controller;
    public final TLRPC.TL_messages_stickerSet set;
    public final int kind;

    public GuardianRoleTask(MessageController controller, TLRPC.TL_messages_stickerSet set, int kind) {
        this.controller = controller;
        this.set = set;
        this.kind = kind;
    }

    @Override
    public void run() {
        new StickerUpdateTask(DialogsLoader.getInstance(controller.currentAccount), set, kind).run();
    }
}
