/*
 * Wraps one of three deferred actions in a Runnable. Each constructor fixes kind at 0, 1 or 2 and
 * stores its arguments in the shared generic fields, and run() casts those fields back to the
 * types that constructor stored. A field therefore means something different for each kind, so its
 * role can only be changed in the constructor and the matching branch together. Kind 0 may start
 * playback of the file, then uploads it and passes a SwitchTaskRunner to the cache; kinds 1 and 2
 * hand their fields to static methods.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import app.events.log.SwitchTaskRunner;
import org.telegram.ui.Components.ChatAttachAlertPhotoLayout;

public final class MediaUploadTask implements Runnable {
    public final int index;
    public final int ShadowStyle;
    // Selects which of the three actions run() performs (0, 1, anything else).
    public final int kind;
    public final Object holder;
    public final Object owner;
    /**
     * Declared Serializable rather than String so that the kind 2 constructor can store an
     * ArrayList here, while kinds 0 and 1 store a name.
     */
    public final Serializable text;

    public final Object data;

    @Override
    public final void run() {
        int selected = this.kind;
        Object holderValue = this.holder;
        Serializable textValue = this.text;
        Object dataValue = this.data;
        Object ownerValue = this.owner;
        switch (selected) {
            case 0: {
                StoryCommand.BattleUnit battleUnit = (StoryCommand.BattleUnit) ownerValue;
                File file = (File) dataValue;
                String fileName = (String) textValue;
                int account = this.index;
                // Playback is only tried for a non-null file whose name ends in .mp4 or .jpg; the
                // upload below runs whether or not this check passes.
                if (file != null && (fileName.endsWith(".mp4") || fileName.endsWith(".jpg"))) {
                    Page page = PageStore.findPage(holderValue);
                    if (page != null) {
                        // A holder that isn't a NameUtil is passed on as null instead of failing
                        // the cast.
                        NameUtil nameUtil = holderValue instanceof NameUtil ? (NameUtil) holderValue : null;
                        // For example, a duration of 5 gives 1; a duration of -7 is negated to 7
                        // and resolved for this account, giving 4 if playable and 2 otherwise.
                        long duration = page.duration;
                        // 1 for non-negative values, otherwise 4 or 2 depending on the resolved entry
                        if (PlayerRouter.PlaybackRules.play(duration >= 0L ? 1
                                : VideoPlayerView.MediaChecker.isPlayable(AccountHolder.lookup(account)
                                        .resolve(Long.valueOf(-duration))) ? 4 : 2,
                                page, nameUtil, account)) {
                            Dispatcher.TintedDrawable(file.toString());
                        }
                    }
                }
                GameHelper.TintedDrawable(account).startUpload(GameHelper.defaultKey, fileName, file);
                // battleUnit.index must hold a DrawableCache; the runner gets the name,
                // ShadowStyle, file and the constant 3.
                DrawableCache cache = (DrawableCache) battleUnit.index;
                int shadowStyle = this.ShadowStyle;
                cache.battle.fight(new SwitchTaskRunner(cache, fileName, shadowStyle, file, 3));
                return;
            }
            case 1:
                org.telegram.ui.Components.u1.贴吧含有一个被称作孙笑川吧的贴吧世界((org.telegram.ui.Components.u1) ownerValue,
                        (String) textValue, (ArrayList) dataValue, (ArrayList) holderValue,
                        this.index, this.ShadowStyle);
                return;
            // Only tasks built by the kind 2 constructor reach this branch, because no constructor
            // sets any other value.
            default:
                ChatAttachAlertPhotoLayout.导引恶魔之力((ChatAttachAlertPhotoLayout) ownerValue,
                        this.index,
                        (org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2) dataValue,
                        (ArrayList) textValue, this.ShadowStyle, (org.telegram.ui.I1) holderValue);
                return;
        }
    }

    public MediaUploadTask(StoryCommand.BattleUnit battleUnit, File file, String fileName, int index, Object holder, int shadowStyle) {
        this.kind = 0;
        this.owner = battleUnit;
        this.data = file;
        this.text = fileName;
        this.index = index;
        this.holder = holder;
        this.ShadowStyle = shadowStyle;
    }

    public MediaUploadTask(ChatAttachAlertPhotoLayout chatAttachAlertPhotoLayout, int index,
            org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 actionBarItem,
            ArrayList list, int shadowStyle, org.telegram.ui.I1 urlHolder) {
        this.kind = 2;
        this.owner = chatAttachAlertPhotoLayout;
        this.index = index;
        this.data = actionBarItem;
        this.text = list;
        this.ShadowStyle = shadowStyle;
        this.holder = urlHolder;
    }

    public MediaUploadTask(org.telegram.ui.Components.u1 component, String name, ArrayList firstList, ArrayList secondList, int index, int shadowStyle) {
        this.kind = 1;
        this.owner = component;
        this.text = name;
        this.data = firstList;
        this.holder = secondList;
        this.index = index;
        this.ShadowStyle = shadowStyle;
    }
}
