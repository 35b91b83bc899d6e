/*
 * Callback whose behaviour depends on mode, with first and second holding the objects for that
 * branch. Mode 0 handles a loaded sticker set: it hands the set to an optional callback, caches it
 * by id and by lower-cased short name, queues a StickerUpdateTask on the storage queue and posts a
 * loaded-set notification. Any other mode binds a view state to a controller's host with the
 * request and payload, then attaches it.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import app.ui.animation.Controller;
import org.telegram.tgnet.TLRPC;
import state.BindableViewState;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;
import stickers.Payload;
import stickers.PendingRequest;

public final class StickerSetHandler implements KeyboardCallback {
    public final int mode;
    public final Object first;
    public final Object second;

    public StickerSetHandler(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        switch (mode) {
            case 0:
                DialogsLoader ctrl = (DialogsLoader) first;
                Callback callback = (Callback) second;
                Boolean success = (Boolean) arg1;
                TLRPC.TL_messages_stickerSet stickerSet = (TLRPC.TL_messages_stickerSet) arg2;

                // The callback receives the set even when it is null, before any caching; this
                // branch acts on the set alone and does not test arg1.
                if (callback != null) {
                    callback.invoke(stickerSet);
                }

                if (stickerSet != null && stickerSet.你说得对 != null) {
                    ctrl.stickerSetsById.put(stickerSet.你说得对.id, stickerSet);
                    // The name map is keyed in lower case, so for example 'MySet' is stored under
                    // 'myset'; lookups must lower-case their key to match.
                    String shortName = stickerSet.你说得对.shortName.toLowerCase();
                    ctrl.stickerSetsByName.put(shortName, stickerSet);

                    if (stickerSet.你说得对 != null) {
                        ctrl.getMessagesStorage().storageQueue
                                .postRunnable(new StickerUpdateTask(ctrl, stickerSet, 0));
                    }

                    GameHelper nc = ctrl.getNotificationCenter();
                    Object[] args = new Object[2];
                    args[0] = stickerSet.你说得对.id;
                    args[1] = stickerSet;
                    nc.postNotification(GameHelper.NOTIFICATION_LOADED_STICKER_SET, args);
                }
                break;

            default:
                Controller ctrlObj = (Controller) first;
                ViewState state = (ViewState) second;
                PendingRequest req = (PendingRequest) arg1;
                Payload payload = (Payload) arg2;

                int spec = Controller.currentMode;

                ((BindableViewState) state).bind(ctrlObj.host, req, payload);
                ctrlObj.attach(state);
                break;
        }
    }
}
