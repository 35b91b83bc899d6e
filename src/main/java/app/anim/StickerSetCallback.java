/*
 * Hands a loaded sticker set to a StickerSetHandler, then starts its processing with a flag chosen
 * by the index given at construction.
 */
package app.anim;

import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;

public final class StickerSetCallback implements Callback {
    public final int index;
    public final StickerSetHandler handler;

    public StickerSetCallback(StickerSetHandler handler, int i) {
        this.index = i;
        this.handler = handler;
    }

    @Override // whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback
    public final void onResult(Object obj) {
        // Both branches store the set before processing; index 0 passes false, and every other
        // index passes true.
        switch (this.index) {
            case 0:
                this.handler.setStickerSet((TLRPC.TL_messages_stickerSet) obj);
                this.handler.process(false);
                return;
            default:
                this.handler.setStickerSet((TLRPC.TL_messages_stickerSet) obj);
                this.handler.process(true);
                return;
        }
    }
}
