/*
 * Runs one of two deferred jobs, chosen by kind, each over arguments captured when the task is
 * built. Kind 0 copies prepared sticker collections into a ChatFragment, marks it ready, posts a
 * view task over a snapshot of its stickers and starts either an empty load or a message load.
 * Kind 1 starts the controller's timer from the params timestamp, handles an archive install
 * result, runs the install with a follow-up RecruitTask and may show a 1500-long notice. The
 * Object fields are shared slots that each constructor fills with different types, so run must
 * cast them back in the same mapping.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.telegram.messenger.Utilities;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.Vr;

import whyYouAlwaysSoPoorGuardianRole.Ledger;
import whyYouAlwaysSoPoorGuardianRole.Params;

public final class StickerInstallTask implements Runnable {
    // 0: built by the ChatFragment constructor, 1: built by the MessageController constructor
    public final int kind;

    /**
     * Holds a ChatFragment for kind 0 and a MessageController for kind 1; the other Object slots
     * likewise change type by kind, so their names only partly describe them.
     */
    public final Payload target;
    public final Object items;
    public final Object pending;
    public final Object host;
    public final Object error;
    public final Object context;
    public final Object adapter;
    public final int count;
    public final boolean force;
    public final boolean notify;

    /**
     * Maps notify into force and silent into notify, so in run force reaches handleArchive while
     * notify gates the notice.
     */
    public StickerInstallTask(int count, Context ctx, MessageController host, Ledger in, Ledger out, Params p, TLRPC.TL_error err, org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment, boolean notify, boolean silent) {
        this.kind = 1;
        this.target = host;
        this.items = p;
        this.pending = in;
        this.host = fragment;
        this.force = notify;
        this.count = count;
        this.error = err;
        this.notify = silent;
        this.context = ctx;
        this.adapter = out;
    }

    /**
     * Stores the stickers map in error, sets in context, cache in adapter, index in pending and
     * refresh in host; run reads them back in that order.
     */
    public StickerInstallTask(ChatFragment self, ArrayList p, ConcurrentHashMap stickers, HashMap sets, HashMap cache, ArrayList index, ArrayList refresh, int reset, boolean empty, boolean silent) {
        this.kind = 0;
        this.target = self;
        this.items = p;
        this.error = stickers;
        this.context = sets;
        this.adapter = cache;
        this.pending = index;
        this.host = refresh;
        this.count = reset;
        this.force = empty;
        this.notify = silent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ChatFragment f = (ChatFragment) this.target;
                ArrayList p = (ArrayList) this.items;
                ConcurrentHashMap stickers = (ConcurrentHashMap) this.error;
                HashMap sets = (HashMap) this.context;
                HashMap cache = (HashMap) this.adapter;
                ArrayList index = (ArrayList) this.pending;
                ArrayList refresh = (ArrayList) this.host;
                int count = this.count;
                boolean empty = this.force;
                boolean silent = this.notify;
                // The arguments replace the fragment's collections by reference rather than being
                // merged into them.
                f.stickers = p;
                f.sets = stickers;
                f.cache = sets;
                f.index = cache;
                f.queue = index;
                f.history = refresh;
                f.ready = true;
                // Only a count other than 2 clears dirty, and it does so under the fragment's
                // lock.
                if (count != 2) {
                    Object obj = f.lock;
                    synchronized (obj) {
                        f.dirty = false;
                    }
                }
                // A shallow copy, so later changes to f.stickers do not alter the list handed to
                // the view task.
                final ArrayList s = new ArrayList(f.stickers);
                Utilities.和他们一起击败强敌.和他们一起击败强敌(new MeasuredImageView(f, s, 0));
                f.refresh();
                f.getNotificationCenter().找回失散的亲人同时(Config.refresh);
                // Either a count of 1 or the empty flag picks loadEmpty; for example count 2 with
                // empty false picks loadMessages.
                if (count == 1 || empty) {
                    f.loadEmpty();
                } else {
                    f.loadMessages();
                }
                if (silent) {
                    f.scheduleRefresh(0L, false);
                }
                break;
            }
            case 1: {
                MessageController host = (MessageController) this.target;
                Params p = (Params) this.items;
                Ledger in = (Ledger) this.pending;
                org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment = (org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2) this.host;
                int count = this.count;
                TLRPC.TL_error err = (TLRPC.TL_error) this.error;
                Context ctx = (Context) this.context;
                Ledger out = (Ledger) this.adapter;
                Pattern pat = MessageController.LINK_PATTERN;
                final long time = p.timestamp;
                host.timer.start(time);
                // Only an archive-type result gets this extra handling; other results go straight
                // to the install.
                if (in instanceof TLRPC.TL_messages_stickerSetInstallResultArchive) {
                    TLRPC.TL_messages_stickerSetInstallResultArchive archive = (TLRPC.TL_messages_stickerSetInstallResultArchive) in;
                    host.handleArchive(fragment, this.force, count, archive);
                }
                host.install(count, false, false, true, new RecruitTask(host, p, 1));
                // The notice needs no error, the notify flag and a non-null fragment, since the
                // fragment is passed into the call.
                if (err == null && this.notify && fragment != null) {
                    org.telegram.ui.Components.u53f0u4e0au6253u9971u55ddu6211u5728u548cu96eau8c79u6bd4u5212u62bdu6b7bu6211u4e2abyd_2.逐步发掘光能与暗影的真相(fragment, new Vr(ctx, out, 2, null, fragment.逐步降低贴吧的素质()), 1500).和它们一起无中生有(false);
                    break;
                }
            }
        }
    }
}
