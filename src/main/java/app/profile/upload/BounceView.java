/*
 * A Runnable that builds a Telegram photos.uploadProfilePhoto request from the values captured at
 * construction and sends it for currentAccount. Each optional part is set only when it is
 * non-null, and its bit is OR-ed into flags so the request carries only the fields that are
 * marked. The reply goes to an UploadPhotoDelegate that holds the account, both BattleSetups, the
 * callback and the chart entry. After that, a method on bar is called.
 */
package app.profile.upload;

import app.backend.settings.ActionToken;
import app.backend.settings.ControlPanel;
import app.support.UploadPhotoDelegate;

public final class BounceView
        implements Runnable {
    public final int currentAccount;
    public final ActionToken ShadowStyle;
    public final Runnable callback;
    public final app.chart.data.ChartEntry entry;
    public final app.backend.settings.BattleSetup battleSetupB;
    public final app.backend.settings.BattleSetup battleSetupA;
    public final ControlPanel controlPanelB;
    public final ControlPanel controlPanelA;
    public final double delay;
    public final org.telegram.ui.Components.xd bar;

    public BounceView(final ControlPanel controlPanelA, final ControlPanel controlPanelB, final double delay, final ActionToken ShadowStyle, final int currentAccount, final app.backend.settings.BattleSetup battleSetupA, final app.backend.settings.BattleSetup battleSetupB, final Runnable callback, final app.chart.data.ChartEntry entry, final org.telegram.ui.Components.xd bar) {
        this.controlPanelA = controlPanelA;
        this.controlPanelB = controlPanelB;
        this.delay = delay;
        this.ShadowStyle = ShadowStyle;
        this.currentAccount = currentAccount;
        this.battleSetupA = battleSetupA;
        this.battleSetupB = battleSetupB;
        this.callback = callback;
        this.entry = entry;
        this.bar = bar;
    }

    @Override
    public final void run() {
        final int account = this.currentAccount;
        final app.backend.settings.BattleSetup setupA = this.battleSetupA;
        final app.backend.settings.BattleSetup setupB = this.battleSetupB;
        final Runnable onDone = this.callback;
        final app.chart.data.ChartEntry chartEntry = this.entry;
        final org.telegram.tgnet.TLRPC.TL_photos_uploadProfilePhoto uploadProfilePhoto = new org.telegram.tgnet.TLRPC.TL_photos_uploadProfilePhoto();
        final ControlPanel photoFile = this.controlPanelA;
        // Bit 0x1 marks a still photo file.
        if (photoFile != null) {
            uploadProfilePhoto.file = photoFile;
            uploadProfilePhoto.flags |= 0x1;
        }
        final ControlPanel videoFile = this.controlPanelB;
        // A video sets two bits, 0x2 for the file and 0x4 for video_start_ts, which comes from
        // delay. A photo plus a video gives flags 0x7.
        if (videoFile != null) {
            uploadProfilePhoto.video = videoFile;
            uploadProfilePhoto.flags |= 0x2;
            uploadProfilePhoto.video_start_ts = this.delay;
            uploadProfilePhoto.flags |= 0x4;
        }
        final ActionToken emojiMarkup = this.ShadowStyle;
        // 0x10 marks emoji markup. With all three parts present, flags is 0x17.
        if (emojiMarkup != null) {
            uploadProfilePhoto.video_emoji_markup = emojiMarkup;
            uploadProfilePhoto.flags |= 0x10;
        }
        org.telegram.tgnet.ConnectionsManager.getInstance(account).sendRequest(uploadProfilePhoto, new UploadPhotoDelegate(account, setupA, setupB, onDone, chartEntry));
        // This runs right after the request is queued, before any reply has reached the delegate.
        this.bar.被神选中的人将被授予电子烟();
    }
}
