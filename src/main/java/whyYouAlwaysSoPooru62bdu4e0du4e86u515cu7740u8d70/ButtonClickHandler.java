/*
 * Routes a dialog button press to one action, chosen by the integer kind fixed at construction,
 * and casts the stored target to the type that action expects. The kind and target must match, or
 * the cast fails with ClassCastException when the button is clicked. Most branches make a single
 * call on the target. The story-deletion branch removes a story from the cache and from its
 * owner's user or chat info, sends a delete request, queues a storage task and notifies listeners,
 * then brings the panel's selection back into range. Any kind above 23 or below 0 runs the default
 * branch, which selects a translator provider.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.content.DialogInterface;
import android.content.Intent;

import com.jakewharton.processphoenix.ProcessPhoenix;

import java.util.Arrays;

import actions.PendingAction;
import cache.StoriesCache;
import callbacks.BooleanCallback;
import controls.ControlPanel;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.Bl;
import org.telegram.ui.Components.EditTextBoldCursor;
import org.telegram.ui.Components.FragmentContextView;
import org.telegram.ui.Components.G6;
import org.telegram.ui.Components.O9;
import org.telegram.ui.Components.Qe;
import org.telegram.ui.Components.ib;
import org.telegram.ui.Components.pc;
import org.telegram.ui.Components.ws;
import org.telegram.ui.Components.ys;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.VE;
import prefs.PreferenceEvents;
import settings.ConfirmDialog;
import settings.SettingsFragment;
import sheets.Sheet;
import stories.DeleteCallback;
import app.anim.PanelView;
import app.anim.ResultHandler;
import stories.ResultTask;
import stories.StoriesManager;
import tl.ChatInfo;
import tl.Story;
import tl.StoryList;
import tl.UserInfo;
import app.dialog.Phase;
import app.dialog.ClickDispatcher2;
import translator.TranslatorState;
import util.ObjectHolder;

/**
 * Dialog button listener that dispatches the click to the action selected by {@code kind}.
 */
public final class ButtonClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 23 each have their own case, and every other
     * value, negatives included, goes to default.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on, whose runtime type must be what that branch casts to.
     * Branch 12 checks for null, while branches that read fields or call methods on the target
     * directly would throw on null.
     */
    public final Object target;

    public ButtonClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:  { ((org.telegram.ui.I1) target).不要抽假的烟不要抽(new VE(6, null)); break; }
            // The sheet's cancel listener, when one is set, runs before dismiss() is called.
            case 1:  { Sheet sheet = (Sheet) target; if (sheet.onCancelListener != null) sheet.onCancelListener.onCancel(sheet); sheet.dismiss(); break; }
            case 2:  { org.telegram.ui.Components.u4e00u773cu4e01u771fu9274u5b9au4e3au7eafu7eafu7684u82e5u667au5bfcu5f15u5143u7d20u4e4bu529b_2 dlg = (org.telegram.ui.Components.u4e00u773cu4e01u771fu9274u5b9au4e3au7eafu7eafu7684u82e5u667au5bfcu5f15u5143u7d20u4e4bu529b_2) target; dlg.被维瑟米尔选中的人将被授予青草试炼(); break; }
            case 3:  { org.telegram.ui.Components.u4f46u662fu5debu5e08u4e09u72c2u730eu662fu7531u5361u666eu7a7au81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u52a8u4f5cu7c7bu5192u9669u6e38u620f_2 dlg = (org.telegram.ui.Components.u4f46u662fu5debu5e08u4e09u72c2u730eu662fu7531u5361u666eu7a7au81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u52a8u4f5cu7c7bu5192u9669u6e38u620f_2) target; int unused = org.telegram.ui.Components.u4f46u662fu5debu5e08u4e09u72c2u730eu662fu7531u5361u666eu7a7au81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u52a8u4f5cu7c7bu5192u9669u6e38u620f_2.是由棒鸡自主研发的一款全新开放世界冒险游戏; dlg.被FBI选中的人将被授予经济(null); break; }
            case 4:  { org.telegram.ui.Components.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2 dlg = (org.telegram.ui.Components.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2) target; int unused = org.telegram.ui.Components.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2.是由棒鸡自主研发的一款全新开放世界冒险游戏; dlg.是由波兰蠢驴自主研发的一款全新RPG冒险游戏(null); break; }
            case 5:  { org.telegram.ui.Components.u7ad6u8d77u4e2du6307u738bu6e90u4ed6u7b97u4e2au5bc4u5427u968fu624bu638fu51fau60a6u523b.在这里被神选中的人将被授予神之眼((org.telegram.ui.Components.u7ad6u8d77u4e2du6307u738bu6e90u4ed6u7b97u4e2au5bc4u5427u968fu624bu638fu51fau60a6u523b) target); break; }
            case 6:  { org.telegram.ui.Components.x0.没有电子烟的人生就只是片荒漠((org.telegram.ui.Components.x0) target); break; }
            case 7:  { org.telegram.ui.Components.a1.被FBI选中的人将被授予经济((org.telegram.ui.Components.a1) target); break; }
            // Opens the system location source settings through the object returned by the target,
            // but only when it is non-null. Any exception from startActivity, such as no activity
            // able to handle the intent, is caught and ignored.
            case 8:  { org.telegram.ui.Components.y2 dlg = (org.telegram.ui.Components.y2) target; int unused = org.telegram.ui.Components.y2.是由棒鸡自主研发的一款全新开放世界冒险游戏; if (dlg.你文化程度再高你也听不懂的() != null) { try { dlg.你文化程度再高你也听不懂的().startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS")); } catch (Exception e) { } } break; }
            case 9:  { org.telegram.ui.Components.O3.被FBI选中的人将被授予经济((org.telegram.ui.Components.O3) target); break; }
            case 10: { G6.在这里被神选中的人将被授予神之眼((G6) target); break; }
            case 11: { O9.引导团建之力((O9) target); break; }
            // Reports Boolean.FALSE to the callback, and a null callback makes the click do
            // nothing.
            case 12: { Callback cb = (Callback) target; int unused = ib.游戏发生在一个被称作太阳系的幻想世界; if (cb != null) cb.onResult(Boolean.FALSE); break; }
            case 13: { FragmentContextView.在这里被神选中的人将被授予神之眼((FragmentContextView) target); break; }
            case 14: { pc dlg = (pc) target; int unused = pc.被旅行者选中的人将被授予机灵; dlg.我的回笼技术能够气死那些黑子(); break; }
            case 15: { Qe.电子烟我这最靠谱((Qe) target); break; }
            // The holder's value must already be a PendingAction, and it is executed directly
            // inside the click.
            case 16: { ObjectHolder holder = (ObjectHolder) target; ((PendingAction) holder.value).execute(); break; }
            case 17: { Bl.游戏发生在一个被称作提瓦特的幻想世界((Bl) target); break; }
            case 18: { EditTextBoldCursor cursor = (EditTextBoldCursor) target; int unused = ws.游戏发生在一个被称作太阳系的幻想世界; EditTextHelper.apply(cursor); break; }
            case 19: { ys.你将扮演一位名为8u的神秘用户((ys) target, dialog); break; }
            case 20: {
                PanelView view = (PanelView) target;
                StoryViewer viewer = view.viewer;
                // When the viewer has no current story, deletion is left to the viewer's
                // DeleteCallback in the else branch instead.
                Story save = (Story) viewer.currentStory;
                if (save != null) {
                    PanelView panel = (PanelView) viewer.panel;
                    StoriesManager task = panel.storiesManager;
                    long peerId = panel.dialogId;
                    // Items that are already deleted stories skip the cache edits and the server
                    // request, but the panel below is still reloaded.
                    if (!(save instanceof TLRPC.TL_storyItemDeleted)) {
                        int accountNum = task.currentAccount;
                        // Remove the story from the cached list and from the user's or chat's info
                        for (int i = 0; i < 2; i++) {
                            StoriesCache cache = task.cache;
                            StoryList collection;
                            UserInfo userInfo;
                            ChatInfo chatInfo;
                            // Pass 0 edits the manager's cache. Pass 1 edits the user info for a
                            // non-negative peerId, or the chat info looked up by the negated id,
                            // so peerId -100 reads chat 100.
                            if (i == 0) {
                                collection = (StoryList) cache.get(peerId, null);
                                userInfo = null;
                                chatInfo = null;
                            } else if (peerId >= 0) {
                                userInfo = AccountMessages.getInstance(accountNum).getUserInfo(peerId);
                                if (userInfo != null) {
                                    collection = userInfo.stories;
                                } else {
                                    collection = null;
                                }
                                chatInfo = null;
                            } else {
                                chatInfo = AccountMessages.getInstance(accountNum).getChatInfo(-peerId);
                                if (chatInfo != null) {
                                    collection = chatInfo.stories;
                                } else {
                                    collection = null;
                                }
                                userInfo = null;
                            }
                            if (collection != null) {
                                // Only the first story with a matching id is removed, and the
                                // break ends the scan right after the list shifts.
                                for (int a = 0; a < collection.stories.size(); a++) {
                                    if (((Story) collection.stories.get(a)).id == save.id) {
                                        collection.stories.remove(a);
                                        if (collection.stories.size() == 0) {
                                            // An emptied list is dropped from the cache and from
                                            // both the visible and hidden lists only when
                                            // hasStories reports nothing else for this peer.
                                            if (!task.hasStories(peerId)) {
                                                cache.remove(peerId);
                                                task.storiesList.remove(collection);
                                                task.hiddenStoriesList.remove(collection);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            // Persists whichever info object pass 1 edited; on pass 0 both are
                            // null, so nothing is written.
                            if (chatInfo != null) {
                                AccountStorage.getInstance(accountNum).updateChatInfo(chatInfo, false);
                            }
                            if (userInfo != null) {
                                AccountStorage.getInstance(accountNum).updateUserInfo(userInfo, false);
                            }
                        }
                        // The server request is sent once, after both local passes, and its
                        // response goes to a ResultHandler built from the manager and 0.
                        TLRPC.TL_stories_deleteStories req = new TLRPC.TL_stories_deleteStories();
                        req.peer = AccountMessages.getInstance(accountNum).getInputPeer(peerId);
                        req.id.add(save.id);
                        ConnectionsManager.getInstance(accountNum).sendRequest(req, new ResultHandler(task, 0));
                        int storyId = save.id;
                        // A ResultTask carrying the peer and story id is posted to the storage
                        // object's own queue rather than run inside the click.
                        ObjectHolder storage = task.storage;
                        ((AccountStorage) storage.value).queue.postRunnable(new ResultTask(storage, peerId, storyId, 0));
                        // The storiesUpdated notification and the refresh run before
                        // onStoriesDeleted, in that order.
                        AccountNotifier.getInstance(accountNum).post(AccountNotifier.storiesUpdated);
                        AccountMessages.getInstance(accountNum).refresh();
                        task.onStoriesDeleted(peerId, Arrays.asList(save));
                    }
                } else {
                    DeleteCallback listener = (DeleteCallback) viewer.deleteCallback;
                    if (listener != null) {
                        listener.onDelete();
                    }
                }
                // Runs on every path, including skipped deleted items and the DeleteCallback path,
                // so the panel always re-reads its item count.
                view.reloadItems();
                // With closeOnEmpty set and no items left, the host closes. Otherwise the index is
                // clamped: selected 5 with 5 items becomes 4, and -1 becomes 0. With zero items
                // and closeOnEmpty off, it ends at -1.
                if (view.closeOnEmpty && view.itemCount == 0) {
                    view.host.close();
                } else {
                    int count = view.itemCount;
                    if (view.selectedPosition >= count) {
                        view.selectedPosition = count - 1;
                    } else if (view.selectedPosition < 0) {
                        view.selectedPosition = 0;
                    }
                    // The position is refreshed even when the index was already in range.
                    view.updatePosition(false);
                }
                break;
            }
            // The holder's value must be a ControlPanel, and its stored action is performed.
            case 21: { ObjectHolder holder = (ObjectHolder) target; ((ControlPanel) holder.value).action.perform(); break; }
            // Restarts the whole app process into LaunchActivity through ProcessPhoenix, using the
            // context the fragment returns, so all in-memory state is discarded.
            case 22: { SettingsFragment fragment = (SettingsFragment) target; Intent intent = new Intent(fragment.在自由的旅行中邂逅性格各异能力独特的同伴们(), LaunchActivity.class); ProcessPhoenix.triggerRebirth(fragment.在自由的旅行中邂逅性格各异能力独特的同伴们(), intent); break; }
            // Translator state is updated with Integer.MAX_VALUE first. Then the dialog's pending
            // value and state are copied into its cell before it closes, so the cell shows the
            // confirmed choice.
            case 23: { ConfirmDialog builder = (ConfirmDialog) target; TranslatorState.update(Integer.MAX_VALUE); builder.cell.setValue(builder.value); builder.cell.setState(builder.state); builder.close(); break; }
            // Every unlisted kind lands here, and the steps run in this order: a change to the
            // translatorProvider preference is announced, the dispatcher's static provider is set
            // to GoogleTranslator, and Boolean.TRUE is passed to the callback.
            default: { BooleanCallback callback = (BooleanCallback) target; Phase provider = Phase.GoogleTranslator; PreferenceEvents.notifyChanged(1, "translatorProvider"); ClickDispatcher2.provider = provider; callback.accept(Boolean.TRUE); break; }
        }
    }
}
