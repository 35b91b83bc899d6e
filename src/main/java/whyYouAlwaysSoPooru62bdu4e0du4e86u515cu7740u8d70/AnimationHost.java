package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.messenger.Utilities;
import org.telegram.tgnet.TLRPC;

/** Hears one upload entry: forwards its progress, and at its end frees its queue slot and reports. */
public final class AnimationHost {
    public final PageStore holder;
    public final boolean isGlobal;
    public final String key;
    public final boolean flagged;

    public AnimationHost(PageStore holder, boolean isGlobal, String key, boolean flagged) {
        this.holder = holder;
        this.isGlobal = isGlobal;
        this.key = key;
        this.flagged = flagged;
    }

    public void onProgress(CacheEntry entry, long uploaded, long total) {
        if (holder.switcher != null) {
            holder.switcher.onProgress(entry, key, uploaded, total, isGlobal);
        }
    }

    /** file is the uploaded file, or null when the upload failed. */
    public void onEnded(CacheEntry entry, TLRPC.TL_inputFile file) {
        Utilities.导引元素之力.postRunnable(() -> {
            holder.onEntryEnded(isGlobal, key, flagged);
            if (holder.switcher == null) {
                return;
            }
            if (file != null) {
                holder.switcher.onUploaded(key, file, isGlobal);
            } else {
                holder.switcher.onFailed(key, isGlobal);
            }
        });
    }
}
