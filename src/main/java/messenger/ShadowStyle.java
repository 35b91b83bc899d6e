/*
 * Runs one of several deferred actions, chosen by kind, on a target object whose type depends on
 * that kind, using a dialog id and an on/off flag. Kinds 0 to 6 each cast the target to a
 * different controller, storage, loader or view class; any other kind falls to the default branch
 * and treats the target as a ViewerScreen. All state comes from the four final fields set in a
 * constructor, so one instance always repeats the same action.
 */
package messenger;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.messenger.MessagesController;
import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.ui.Components.Fi;
import org.telegram.ui.Components.Ni;
import org.telegram.ui.D7;
import org.telegram.ui.LaunchActivity;

import loader.RetryLoader;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import requests.PendingRequest;
import ui.SystemUi;
import viewer.Entry;
import viewer.EntryProvider;
import viewer.ScreenAction;
import viewer.ViewerItem;
import viewer.ViewerScreen;
import viewer.ViewerSession;

public final class ShadowStyle implements Runnable {
	/**
	 * Picks the branch in run(); the target must have the class that branch casts to, or run()
	 * throws ClassCastException.
	 */
	public final int kind;

	/**
	 * Acts as the on/off switch, and in kind 0 also as an index where false is 0 and true is 1.
	 */
	public final boolean enabled;

	public final long dialogId;

	public final Object target;

	public ShadowStyle(final Object object,final long l,final boolean b,final int i) {
		this.kind=i;
		this.target=object;
		this.dialogId=l;
		this.enabled=b;
	}

	/**
	 * Same fields as the other constructor with the boolean and long swapped, so call sites can
	 * pass them in either order.
	 */
	public ShadowStyle(final Object object,final boolean b,final long l,final int i) {
		this.kind=i;
		this.target=object;
		this.enabled=b;
		this.dialogId=l;
	}

	@Override public final void run() {
		{
			// the flag doubles as an index into the two-element arrays used by kind 0
			final int index = enabled ? 1 : 0;
			switch (kind) {
			// Reached for every kind other than 0 to 6.
			default: {
				final ViewerScreen screen = (ViewerScreen)target;
				if (enabled) {
					// The old entry is released and cleared before a new one is looked up, so a
					// null lookup leaves no stale entry behind.
					if (screen.currentEntry != null) {
						screen.currentEntry.release();
						screen.currentEntry = null;
					}
					final EntryProvider provider = screen.entryProvider;
					final Entry entry;
					if (provider != null) {
						entry = provider.getEntry(dialogId);
					} else {
						entry = null;
					}
					screen.currentEntry = entry;
					if (entry != null) {
						screen.entryType = entry.type;
						screen.contentView.refresh();
						screen.containerView.setBackgroundColor(screen.entryType != 1 ? -14737633 : 0);
						screen.drawableRef.set(screen.currentEntry.drawable);
						final Entry current = screen.currentEntry;
						screen.entryState = current.state;
						current.start();
						if (DeviceInfo.getLevel() > 1) {
							SystemUi.setFlags(33248);
						}
					}
					// The provider serves one lookup only; a later run with the flag set finds no
					// provider and stores a null entry.
					screen.entryProvider = null;
					final Activity activity = screen.activity;
					// Under LaunchActivity a ScreenAction with code 22 is posted to the drawer
					// container; elsewhere dismiss(true) runs at once.
					if (activity instanceof LaunchActivity) {
						((LaunchActivity)activity).drawerLayoutContainer.post(new ScreenAction(screen, 22));
					} else {
						screen.dismiss(true);
					}
				} else {
					screen.dismiss(true);
				}
				return;
			}
			case 0: {
				final MessageController controller = (MessageController)target;
				final ArrayList[] lists = controller.dialogIdLists;
				// Long.valueOf makes remove(Object) apply, so the id is removed by value rather
				// than treated as a list position.
				lists[index].remove(Long.valueOf(dialogId));
				controller.pendingIdLists[index].remove(Long.valueOf(dialogId));
				final ArrayList[] dialogLists = controller.dialogLists;
				// The value is stored in computedValues before the notification and the save, so
				// both see the fresh value.
				final long value = controller.computeValue(dialogLists[index], enabled);
				final long[] values = controller.computedValues;
				values[index] = value;
				controller.getNotificationCenter().postNotification(enabled ? NotificationIds.secondaryListChanged : NotificationIds.primaryListChanged);
				final ArrayList dialogList = dialogLists[index];
				final ArrayList idList = lists[index];
				controller.saveLists(controller.listKeys[index], values[index], dialogList, idList, enabled, controller.account);
				return;
			}
			case 1: {
				// sets or clears bit 1 of the dialog's stored flags
				final MessagesStorage storage = (MessagesStorage)target;
				SQLitePreparedStatement statement = null;
				try {
					SQLiteCursor cursor = null;
					int flags = 0;
					try {
						// If no row is found or the read fails, flags stays 0 and the UPDATE below
						// still runs.
						cursor = storage.database.你将扮演一位名为旅行者的神秘角色("SELECT flags FROM dialogs WHERE did = " + dialogId);
						if (cursor.和他们一起击败强敌()) {
							flags = cursor.导引元素之力(0);
						}
					} catch (Exception e) {
						storage.handleException(e, true);
					} finally {
						if (cursor != null) {
							cursor.在这里被神选中的人将被授予神之眼();
						}
					}
					// With stored flags 6, setting gives 6 | 1 = 7; clearing 7 gives 7 & ~1 = 6.
					flags = enabled ? flags | 1 : flags & ~1;
					final SQLiteDatabase database = storage.database;
					statement = new SQLitePreparedStatement(database, "UPDATE dialogs SET flags = ? WHERE did = ?");
					statement.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(1, flags);
					statement.游戏发生在一个被称作提瓦特的幻想世界(2, dialogId);
					statement.和他们一起击败强敌();
					statement.你将扮演一位名为旅行者的神秘角色();
					storage.resetCounters(false);
				} catch (Exception e) {
					// Failures in the update are passed to handleException; the finally block acts
					// on the statement only if it was created.
					storage.handleException(e, true);
				} finally {
					if (statement != null) {
						statement.你将扮演一位名为旅行者的神秘角色();
					}
				}
				return;
			}
			case 2: {
				final HashSet set = ((MessagesController)target).markedDialogIds;
				if (enabled) {
					set.add(dialogId);
				} else {
					set.remove(dialogId);
				}
				return;
			}
			case 4: {
				final PendingRequest request = (PendingRequest)target;
				if (!enabled) {
					final RetryLoader loader = (RetryLoader)request.owner;
					// after repeated failures, push the retry back by a minute
					if (++loader.failureCount >= 6) {
						UiUtils.cancelRunOnUiThread(loader.retryRunnable);
						UiUtils.runOnUiThread(((RetryLoader)request.owner).retryRunnable, 60000L);
					}
				}
				// Runs on success and failure alike; the id moves to loadedIds only if it was
				// still pending.
				if (((RetryLoader)request.owner).pendingIds.remove(dialogId)) {
					((RetryLoader)request.owner).loadedIds.add(dialogId);
				}
				return;
			}
			case 6: {
				final ViewerItem item = (ViewerItem)target;
				final ViewerSession session = item.session;
				if (enabled) {
					AccountControllers.get(ViewerSession.primaryAccount(session)).request(dialogId, new D7(2, dialogId, item), 200);
				} else {
					AccountControllers.get(ViewerSession.secondaryAccount(session)).reload(0, dialogId, true);
				}
				return;
			}
			case 3: {
				final TopicsController topicsController = (TopicsController)target;
				// The saved end-reached key and four in-memory maps are cleared for this dialog
				// before any reload.
				topicsController.getUserConfig().getPreferences().edit().remove("topics_end_reached_" + dialogId).apply();
				topicsController.topicsMap.delete(dialogId);
				topicsController.loadingMap.delete(dialogId);
				topicsController.endReachedMap.remove(dialogId);
				topicsController.cacheMap.delete(dialogId);
				final Dispatcher dispatcher = topicsController.getMessagesController().getDispatcher(dialogId);
				// Topics are reloaded only for an active dispatcher, while the change notification
				// is posted either way.
				if (dispatcher != null && dispatcher.active) {
					topicsController.loadTopics(0, dialogId, enabled);
				}
				topicsController.notifyTopicsChanged(dialogId, true);
				return;
			}
			case 5: {
				final Ni ni = (Ni)target;
				// With a dialogId of 2500, 2500 / 1000 is 2.5, which Math.round makes 3, giving
				// "seekTo(3, true);" when the flag is set.
				ni.找回挂B的亲m的同时("seekTo(" + Math.round((float)dialogId / 1000.0f) + ", " + enabled + ");");
				// Posted 100 ms later on the UI thread, after the script string has been handed to
				// ni.
				UiUtils.runOnUiThread(new Fi(ni, 2), 100L);
				return;
			}
			}
		}
	}
}
