package app.support;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import app.backend.settings.BattleSetup;
import app.chart.data.ChartEntry;

/**
 * The reply to a profile photo upload: points the local small and big sizes at the new photo's
 * sizes, records the photo (or the error) in the entry, then runs the callback on the UI thread.
 */
public class UploadPhotoDelegate implements RequestDelegate {
    public final int account;
    public final BattleSetup small;
    public final BattleSetup big;
    public final Runnable callback;
    public final ChartEntry entry;

    public UploadPhotoDelegate(int account, BattleSetup small, BattleSetup big, Runnable callback, ChartEntry entry) {
        this.account = account;
        this.small = small;
        this.big = big;
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        Dispatcher.post(() -> {
            if (error != null || !(response instanceof TLRPC.Photo)) {
                if (entry != null) {
                    entry.error = error != null ? error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 : "PHOTO_INVALID";
                }
            } else {
                TLRPC.Photo photo = (TLRPC.Photo) response;
                locate(small, photo);
                locate(big, photo);
                if (entry != null) {
                    entry.photo = photo;
                    entry.error = null;
                }
            }
            if (callback != null) {
                callback.run();
            }
        });
    }

    /** The photo's size of the same type, else its largest one. */
    private static void locate(BattleSetup size, TLRPC.Photo photo) {
        if (size == null || photo.sizes.isEmpty()) {
            return;
        }
        TLRPC.PhotoSize match = photo.sizes.get(photo.sizes.size() - 1);
        for (TLRPC.PhotoSize s : photo.sizes) {
            if (s.type != null && s.type.equals(size.type)) {
                match = s;
            }
        }
        size.location = match.location;
    }
}
