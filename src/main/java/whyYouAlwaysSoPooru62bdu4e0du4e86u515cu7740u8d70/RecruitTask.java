package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPoorGuardianRole.Params;

/**
 * Runs once the installed lists were reloaded after an install (kind 1): the set asked for, now
 * among the installed ones, is loaded in full unless it already is.
 */
public final class RecruitTask implements Runnable {
    public final MessageController controller;
    public final Params params;
    public final int kind;

    public RecruitTask(MessageController controller, Params params, int kind) {
        this.controller = controller;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (controller.stickerCache.get(params.id) != null) {
            return;
        }
        for (int i = 0; i < controller.installedSets.size(); i++) {
            ArrayList<TLRPC.StickerSet> sets = controller.installedSets.valueAt(i);
            for (TLRPC.StickerSet set : sets) {
                if (set.id == params.id) {
                    controller.loadStickerSet(set, null);
                    return;
                }
            }
        }
    }
}
