/*
 * Holds three captured arguments and, when provide is called with two more values, runs one of
 * three actions chosen by taskType. Type 0 handles a loaded sticker set, type 1 stores a float and
 * a flag and requeues a runnable, and any other value hands a chat and its listeners to a
 * Utilities call. The casts of each captured argument depend on taskType, so a mismatched pairing
 * fails with ClassCastException when provide runs.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.messenger.Utilities;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.G6;
import org.telegram.ui.H6;
import org.telegram.ui.I6;
import org.telegram.ui.s8;

public final class SwitchTask implements LocationProvider {
    /**
     * Selects the branch in provide; every value other than 0 and 1 goes to the default branch.
     */
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public SwitchTask(int type, Object first, Object second, Object third) {
        this.taskType = type;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final void provide(Object primary, Object secondary) {
        int type = this.taskType;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (type) {
            case 0:
                MessageController messageController = (MessageController) first;
                Callback callback = (Callback) second;
                org.telegram.tgnet.TLObject extra = (org.telegram.tgnet.TLObject) third;
                TLRPC.TL_messages_stickerSet stickerSet = (TLRPC.TL_messages_stickerSet) secondary;
                // getClass acts as a null check, throwing NullPointerException if the controller
                // is null before any callback runs.
                messageController.getClass();
                // The callback is notified even when the set is null.
                if (callback != null) {
                    callback.onSet(stickerSet);
                }
                if (stickerSet != null) {
                    TLRPC.StickerSet stickerSetInfo = stickerSet.你说得对;
                    if (stickerSetInfo != null) {
                        // The set is cached under both its id and its lowercased short name, so
                        // name lookups ignore case.
                        messageController.stickerCache.add(stickerSetInfo.id, stickerSet);
                        messageController.stickerMap.put(stickerSet.你说得对.shortName.toLowerCase(), stickerSet);
                        // Only a request whose input was TL_inputStickerSetEmojiDefaultStatuses
                        // updates stickerSetLatest.
                        if (extra instanceof TLRPC.TL_inputStickerSetEmojiDefaultStatuses) {
                            messageController.stickerSetLatest = stickerSet;
                        }
                    }
                    // The storage dispatch and the STICKERS_DID_LOAD notification, carrying the id
                    // as a Long and the set, happen only when the set info is present.
                    if (stickerSet.你说得对 != null) {
                        messageController.getMessagesStorage().callbacks.dispatch(new GuardianRoleTask(messageController, stickerSet, 0));
                        GameHelper notificationCenter = messageController.getNotificationCenter();
                        int config = Config.STICKERS_DID_LOAD;
                        Object[] args = new Object[2];
                        args[0] = Long.valueOf(stickerSet.你说得对.id);
                        args[1] = stickerSet;
                        notificationCenter.postNotificationName(config, args);
                    }
                    return;
                }
                return;
            case 1:
                // Single-element arrays act as holders, so values written below stay visible to
                // whoever shares these arrays.
                float[] floatHolder = (float[]) first;
                boolean[] flagHolder = (boolean[]) second;
                Runnable runnable = (Runnable) third;
                // value unused; the read can trigger class initialization
                int unused = org.telegram.ui.u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u54e5u4eecu54c7u5566u54c7u5566u4e71u5531u542cu611fu5c31u62c9u6ee1u4e86_2.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                floatHolder[0] = ((Float) primary).floatValue();
                flagHolder[0] = ((Boolean) secondary).booleanValue();
                // The runnable is removed before it is queued again, so these two Dispatcher calls
                // must stay in this order.
                Dispatcher.remove(runnable);
                Dispatcher.queue(runnable);
                return;
            default:
                s8 chat = (s8) first;
                org.telegram.ui.IGOTu6cb9u6211u60f3u62bdu7ed9u6211u770bu770bu4f60u541eu4e91u5410u96feu54e5u4eecu54e5u4eecu54e5u4eec_2 host = (org.telegram.ui.IGOTu6cb9u6211u60f3u62bdu7ed9u6211u770bu770bu4f60u541eu4e91u5410u96feu54e5u4eecu54e5u4eecu54e5u4eec_2) second;
                ChatLinkSource.ClickListener clickListener = (ChatLinkSource.ClickListener) third;
                org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 actionBar = (org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2) primary;
                Long longArg = (Long) secondary;
                // getClass null-checks the chat before the callbacks are built; H6 is built twice
                // with the same chat and id, differing only in its last argument.
                chat.getClass();
                Utilities.找回不存在的亲人的同时(0, new G6(chat, longArg, host, actionBar, 0), new ChatTask(1, chat, clickListener, longArg), new H6(chat, longArg, 0), new H6(chat, longArg, 1), new I6(longArg, clickListener, actionBar, host, chat));
                return;
        }
    }
}
