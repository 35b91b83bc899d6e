package app.profile.upload;

import org.telegram.messenger.FileLog;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.UrlHolder;

import app.photo.FileLocation;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/**
 * The reply to a profile photo upload, on the UI thread: slot 0 of small and big gets the new
 * photo's smallest and largest size, and the dialog whose photo it is is told it changed. An error
 * leaves both slots as they were.
 */
public final class PhotoUploadCallback implements RequestDelegate {
    public final UrlHolder holder;
    public final FileLocation[] small;
    public final String videoPath;
    public final FileLocation[] big;
    public final long dialogId;

    public PhotoUploadCallback(UrlHolder holder, FileLocation[] small, String videoPath, FileLocation[] big, long dialogId) {
        this.holder = holder;
        this.small = small;
        this.videoPath = videoPath;
        this.big = big;
        this.dialogId = dialogId;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        Dispatcher.post(() -> {
            if (error != null || !(response instanceof TLRPC.Photo) || ((TLRPC.Photo) response).sizes.isEmpty()) {
                FileLog.e("profile photo upload failed: " + (error != null ? error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 : "no photo"));
                return;
            }
            TLRPC.Photo photo = (TLRPC.Photo) response;
            small[0] = photo.sizes.get(0).location;
            big[0] = photo.sizes.get(photo.sizes.size() - 1).location;
            GameHelper.getInstance(holder.currentAccount).postNotificationName(GameHelper.EVENT_DIALOG_UPDATED, dialogId);
        });
    }
}
