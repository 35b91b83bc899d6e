/*
 * Holds an action code, a target and an argument, and when run picks one case by the code, casts
 * the target and argument to the types that case expects, and acts on them. The cases cover story
 * updates and their stored counters, story media areas, touch and view state, gradient bitmaps,
 * sticker-set covers, channel participant counts and plain calls into other classes. The task
 * keeps no state of its own beyond these three final fields, so whoever builds it must pair each
 * code with matching object types or the cast fails with a ClassCastException when run. Cases 4
 * and 19 schedule more work through Dispatcher, and case 19 feeds its result to case 20.
 */
package app.anim;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.telegram.SQLite.SQLiteCursor;
import org.telegram.SQLite.SQLiteDatabase;
import org.telegram.SQLite.SQLitePreparedStatement;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.ImageReceiver;
import org.telegram.tgnet.NativeByteBuffer;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;
import org.telegram.ui.CC;
import org.telegram.ui.Components.ButtonBounce;
import org.telegram.ui.Components.Qf;
import org.telegram.ui.Components.Tf;
import org.telegram.ui.Components.qc;
import org.telegram.ui.Components.uw;
import org.telegram.ui.RD;
import org.telegram.ui.XD;
import org.telegram.ui.aE;
import org.telegram.ui.iB;
import org.telegram.ui.tD;
import org.telegram.ui.uC;

import app.config.StoryUtil;
import app.ui.animation.BitmapHolder;
import app.ui.animation.ChildView;
import app.ui.animation.GradientParams;
import app.ui.animation.GradientView;
import app.ui.animation.KeyboardSheet;
import app.ui.animation.LocationAreaEditor;
import app.ui.animation.SheetHolder;
import app.ui.animation.TaskTarget;
import app.ui.animation.Toggle;
import app.ui.animation.Welcome;
import app.ui.animation.Wheel;

import consumers.Sink;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import app.ui.animation.LocationShareFragment;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

import results.Result;

import shop.Slot;

import storage.BattleUnit;

import tl.AddressHolder;
import tl.Cigar;
import tl.Companion;
import tl.Doc;
import tl.Post;
import tl.Ref;
import tl.Smoke;
import org.telegram.tgnet.TLRPC.StoryItem;

import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;

// Runs one of several deferred actions, chosen by action, on its target and argument.
public final class StoryDispatchTask implements Runnable {
    /**
     * Selects the case in run(); codes 0 to 28 have their own case and any other value falls to
     * the default branch, which expects an aE target and a TL_forumTopic argument.
     */
    public final int action;
    /**
     * The object the chosen case acts on; its runtime type must match the cast in that case.
     */
    public final Object target;
    /**
     * The value passed to the chosen case; several cases accept null here only where they test for
     * it.
     */
    public final Object argument;

    /**
     * Parameters come in the order target, action, argument, which differs from the field order,
     * so callers must not swap action and target.
     */
    public StoryDispatchTask(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes the code to 1 and stores the fragment as the argument and the callback as the target,
     * the slots case 1 reads them from.
     */
    public StoryDispatchTask(LocationShareFragment fragment, Callback dispatcher) {
        this.action = 1;
        this.argument = fragment;
        this.target = dispatcher;
    }

    @Override
    public final void run() {
        // Every case ends with return, so exactly one case runs per call.
        switch (this.action) {
            case 0: {
                Callback callback = (Callback) this.target;
                TLRPC.TL_error error = (TLRPC.TL_error) this.argument;
                // A null callback is skipped; otherwise it gets true exactly when no error
                // arrived, e.g. a null error gives onResult(true).
                if (callback != null) {
                    callback.onResult(error == null);
                }
                return;
            }
            case 1: {
                LocationShareFragment fragment = (LocationShareFragment) this.argument;
                Callback callback = (Callback) this.target;
                // Unlike case 0 this case has no null check, so the callback must be set.
                callback.onResult(fragment);
                return;
            }
            case 2: {
                TLRPC.TL_updateStory update = (TLRPC.TL_updateStory) this.argument;
                AccountHolder.of(((SessionState) this.target).fragment.owner).build().addStory(update);
                return;
            }
            case 3: {
                SessionState state = (SessionState) this.target;
                TLRPC.TL_error error = (TLRPC.TL_error) this.argument;
                GradientParams params = state.params;
                params.enabled = true;
                ChatFragment2 fragment = state.fragment;
                // An error the fragment accepts is cleared, so params carries an error only when
                // the fragment rejects it.
                if (fragment.accepts(error)) {
                    params.error = null;
                } else {
                    params.error = error;
                }

                // All three flags are set before params is added to the fragment's items, so
                // whatever reads the items sees the finished state.
                state.ready = true;
                state.active = true;
                state.closed = true;
                fragment.items.addItem(params);
                return;
            }
            case 4: {
                SessionState state = (SessionState) this.target;
                // The file is stored on params before the follow-up DispatchTask is submitted, so
                // that task finds it already set.
                state.params.setFile((File) this.argument);
                Dispatcher.submit(new DispatchTask(state, 1));
                return;
            }
            case 5:
                ((Sink) this.target).accept((Result) this.argument);
                return;
            case 6: {
                BattleUnit unit = (BattleUnit) this.target;
                TLRPC.TL_updateStory update = (TLRPC.TL_updateStory) this.argument;
                SQLiteDatabase database = ((MessagesStorage) unit.storage).database;
                // Any failure in the reads, the delete or the counter update is passed to the
                // storage's logError and the task then returns normally.
                try {
                    long dialogId = StoryUtil.parseId(update.peer);
                    StoryItem story = update.story;
                    int storyId = story.id;
                    int delta;
                    // The stored row is read first so the code knows whether the story existed;
                    // when it did, the stored item is parsed and handed with its custom params to
                    // readStory before the row is deleted.
                    if (story instanceof TLRPC.TL_storyItemDeleted) {
                        SQLiteCursor cursor = database.queryFinalized(String.format(Locale.US, "SELECT data, custom_params FROM stories WHERE dialog_id = %d AND story_id = %d", dialogId, storyId));
                        boolean existed;
                        if (cursor.next()) {
                            NativeByteBuffer data = cursor.byteBufferValue(0);
                            NativeByteBuffer customParams = cursor.byteBufferValue(1);
                            if (data != null) {
                                StoryUtil.readStory(StoryItem.parse(data, data.readInt32(true), true), customParams);
                                // Each buffer is reused only after parsing has finished reading
                                // from it.
                                data.reuse();
                            }

                            if (customParams != null) {
                                customParams.reuse();
                            }

                            existed = true;
                        } else {
                            existed = false;
                        }

                        // The cursor is disposed before the DELETE statement runs on the same
                        // table.
                        cursor.dispose();
                        SQLitePreparedStatement statement = new SQLitePreparedStatement(database, String.format(Locale.US, "DELETE FROM stories WHERE dialog_id = %d AND story_id = %d", dialogId, storyId));
                        statement.step(statement.sqliteStatementHandle);
                        statement.dispose();
                        // Only a row that was really deleted lowers the counter: with count 5 and
                        // an existing row the counter becomes 4, while deleting a missing story
                        // leaves it at 5.
                        delta = existed ? -1 : 0;
                    } else if (story instanceof TLRPC.TL_storyItem) {
                        // delta becomes 1 only if no row was stored before update() writes it.
                        SQLiteCursor cursor = database.queryFinalized(String.format(Locale.US, "SELECT story_id FROM stories WHERE dialog_id = %d AND story_id = %d", dialogId, storyId));
                        boolean exists = cursor.next();
                        cursor.dispose();
                        unit.update(dialogId, story);
                        delta = exists ? 0 : 1;
                    } else {
                        // Story types other than deleted and full items leave the counter
                        // unchanged.
                        delta = 0;
                    }

                    // A dialog with no counter row reads as count 0, but the UPDATE below then
                    // matches no row, so nothing is written for that dialog.
                    SQLiteCursor counter = database.queryFinalized("SELECT count, max_read FROM stories_counter WHERE dialog_id = " + dialogId);
                    int count = counter.next() ? counter.intValue(0) : 0;
                    counter.dispose();
                    SQLitePreparedStatement statement = new SQLitePreparedStatement(database, String.format(Locale.US, "UPDATE stories_counter SET count = %d WHERE dialog_id = %d", count + delta, dialogId));
                    statement.step(statement.sqliteStatementHandle);
                    statement.dispose();
                } catch (Throwable e) {
                    ((MessagesStorage) unit.storage).logError(e, true);
                }
                return;
            }
            case 7:
                ((Sink) this.target).accept((TLRPC.TL_stories_allStories) this.argument);
                return;
            case 8:
                ((BattleUnit) this.target).playCards((ArrayList) this.argument);
                return;
            case 9: {
                // The runnable runs only while the track is not yet done.
                Track track = (Track) this.target;
                Runnable runnable = (Runnable) this.argument;
                qc[] items = StatusFlags.items;
                if (!track.done) {
                    runnable.run();
                }
                return;
            }
            case 10: {
                Runnable[] runnables = (Runnable[]) this.target;
                Track track = (Track) this.argument;
                qc[] items = StatusFlags.items;
                // The first slot of the shared array is cleared before the track's callback runs.
                runnables[0] = null;
                track.callback.run();
                ImageReceiver receiver = track.receiver;
                if (receiver != null) {
                    receiver.就住进了高楼();
                }
                return;
            }
            case 11: {
                ClickHandler handler = (ClickHandler) this.target;
                View view = (View) this.argument;
                // Constant 0 is HapticFeedbackConstants.LONG_PRESS; the case ends a long press by
                // giving feedback, releasing the bounce, letting the parent intercept touches
                // again, clearing pressed and resetting the handler.
                view.performHapticFeedback(0);
                ButtonBounce buttonBounce = handler.buttonBounce;
                if (buttonBounce != null) {
                    buttonBounce.setPressed(false);
                }

                // The parent is allowed to intercept touch events again.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).requestDisallowInterceptTouchEvent(false);
                }

                handler.pressed = false;
                handler.reset();
                return;
            }
            case 12: {
                ViewHost host = (ViewHost) this.target;
                Tf pressed = (Tf) this.argument;
                Tf holder = host.holder;
                // Acts only if the pending holder is still the one captured when the task was made
                // and its span is a URLSpan; the holder is then cleared so the same press does not
                // bind twice.
                if (pressed == holder && holder != null && holder.游戏发生在一个被称作提瓦特的幻想世界() instanceof URLSpan) {
                    Scrollable scrollable = host.scrollable;
                    ScrollTarget scrollTarget = scrollable.scrollTarget;
                    URLSpan span = (URLSpan) host.holder.游戏发生在一个被称作提瓦特的幻想世界();
                    Qf spanTarget = host.spanTarget;
                    scrollTarget.bindSpan(span, scrollable, new uw(23, spanTarget));
                    host.holder = null;
                }
                return;
            }
            case 13: {
                Container container = (Container) this.target;
                ChildView child = (ChildView) this.argument;
                container.group.removeView(child);
                // Removing any child detaches it, but only the container's target child also
                // clears current, redraws and deactivates the container.
                if (child == container.target) {
                    container.current = null;
                    container.invalidate();
                    container.setActive(false);
                }
                return;
            }
            case 14: {
                Toggle toggle = (Toggle) this.target;
                Companion response = (Companion) this.argument;
                // For a resolved peer, its users and chats are added through the account holders
                // and sent to storage; every response, including a non-peer one, still marks the
                // toggle dirty and refreshes it.
                if (response instanceof TLRPC.TL_contacts_resolvedPeer) {
                    TLRPC.TL_contacts_resolvedPeer peer = (TLRPC.TL_contacts_resolvedPeer) response;
                    SheetHolder sheet = toggle.sheet;
                    AccountHolder.of(KeyboardSheet.wrap(sheet.content)).addPeer(peer.users, false);
                    KeyboardSheet content = sheet.content;
                    AccountHolder accountHolder = AccountHolder.of(KeyboardSheet.open(content));
                    ArrayList chats = peer.chats;
                    accountHolder.submitAll(chats, false);
                    MessagesStorage.getInstance(KeyboardSheet.storageOf(content)).sendAll(peer.users, chats, true, true);
                }

                toggle.dirty = true;
                toggle.refresh();
                return;
            }
            case 15: {
                Wheel wheel = (Wheel) this.target;
                View view = (View) this.argument;
                int count = Wheel.count;
                // Only views that are a ViewState are shown and attached to the wheel; other views
                // are ignored.
                if (view instanceof ViewState) {
                    ViewState state = (ViewState) view;
                    state.show();
                    wheel.attach(state, true);
                }
                return;
            }
            case 16: {
                AddressHolder address = (AddressHolder) this.target;
                TLRPC.TL_mediaAreaGeoPoint point = (TLRPC.TL_mediaAreaGeoPoint) this.argument;
                int id = LocationAreaEditor.id;
                try {
                    // Geocoder.getFromLocationName is synchronous and may do network I/O; it asks
                    // for at most one match for the query in the default locale.
                    List<Address> found = new Geocoder(ApplicationLoader.applicationContext, GameTarget.getDefault().locale).getFromLocationName(address.query, 1);
                    // With a match the first address's latitude and longitude overwrite the
                    // point's geo; with no match or an exception the point keeps its previous
                    // coordinates.
                    if (found.size() > 0) {
                        point.geo.lat = found.get(0).getLatitude();
                        point.geo._long = found.get(0).getLongitude();
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 17: {
                Slot slot = (Slot) this.target;
                GradientParams params = (GradientParams) this.argument;
                Bitmap bitmap = ((GradientView) slot.view).bitmap;
                // The view's bitmap is recycled, and params.image is cleared only when it refers
                // to that same bitmap, so params never keeps the recycled one.
                if (bitmap != null) {
                    bitmap.recycle();
                    Bitmap image = params.image;
                    GradientView view = (GradientView) slot.view;
                    if (image == view.bitmap) {
                        params.image = null;
                    }

                    view.bitmap = null;
                    view.invalidate();
                }
                return;
            }
            case 18: {
                GradientParams params = (GradientParams) this.target;
                Companion response = (Companion) this.argument;
                // The index is reset for every response, but the list is replaced only for a Smoke
                // response; otherwise the old list stays.
                params.index = 0;
                if (response instanceof Smoke) {
                    params.list = new ArrayList<>();
                    Smoke smoke = (Smoke) response;

                    for (int i = 0; i < smoke.items.size(); ++i) {
                        Cigar set = (Cigar) smoke.items.get(i);
                        Ref document = set.ref;
                        // The cover document is chosen in order: the set's own ref, then the first
                        // entry of its list, then for a covered set the first of its documents; a
                        // set with none of these adds nothing.
                        if (document == null) {
                            ArrayList list = set.list;
                            if (!list.isEmpty()) {
                                document = (Ref) list.get(0);
                            }
                        }

                        if (document == null && set instanceof TLRPC.TL_stickerSetFullCovered) {
                            TLRPC.TL_stickerSetFullCovered covered = (TLRPC.TL_stickerSetFullCovered) set;
                            if (!covered.documents.isEmpty()) {
                                document = (Ref) covered.documents.get(0);
                            }
                        }

                        if (document != null) {
                            // Only id, access hash and file reference are copied into the input
                            // document.
                            Doc input = new TLRPC.TL_inputDocument();
                            input.id = document.id;
                            input.access_hash = document.accessHash;
                            input.file_reference = document.fileReference;
                            params.list.add(input);
                        }
                    }
                }
                return;
            }
            case 19: {
                Welcome welcome = (Welcome) this.target;
                MessagesStorage storage = (MessagesStorage) this.argument;
                int limit = Welcome.limit;
                HashMap map = new HashMap<>();
                SQLiteCursor cursor = null;

                try {
                    try {
                        // Only chats with more than one participant are read, and a uid is kept
                        // only when its stored info parses as a TL_channelFull.
                        cursor = storage.database.queryFinalized("SELECT uid, info, participants_count FROM chat_settings_v2 WHERE participants_count > 1");

                        while (cursor.next()) {
                            long uid = cursor.longValue(0);
                            NativeByteBuffer data = cursor.byteBufferValue(1);
                            int participantsCount = cursor.intValue(2);
                            if (data != null) {
                                Post info = Post.parse(data, data.readInt32(false), false);
                                data.reuse();
                                if (info instanceof TLRPC.TL_channelFull) {
                                    map.put(uid, participantsCount);
                                }
                            }
                        }

                        // The cursor is set to null after disposal so the finally block does not
                        // dispose it a second time; after an exception it is still set and gets
                        // disposed there.
                        cursor.dispose();
                        cursor = null;
                    } catch (Exception e) {
                        storage.logError(e, true);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.dispose();
                    }

                }

                // The map is handed to case 20 through Dispatcher only when it holds at least one
                // entry.
                if (!map.isEmpty()) {
                    Dispatcher.submit(new StoryDispatchTask(welcome, 20, map));
                }
                return;
            }
            case 20: {
                Welcome welcome = (Welcome) this.target;
                HashMap map = (HashMap) this.argument;
                // The map is created on first use, and putAll overwrites earlier counts, e.g. an
                // existing uid with 10 becomes 12 if the new map has 12.
                if (welcome.chats == null) {
                    welcome.chats = new HashMap<>();
                }

                welcome.chats.putAll(map);
                return;
            }
            case 21: {
                TaskTarget taskTarget = (TaskTarget) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                // A bitmap is wrapped only when the target is ready and not busy; clearing ready
                // makes later bitmaps be ignored until ready is set again.
                if (taskTarget.ready && !taskTarget.busy) {
                    taskTarget.items.add(new BitmapHolder(taskTarget, bitmap));
                    taskTarget.ready = false;
                    taskTarget.view.invalidate();
                }
                return;
            }
            // These cases forward target and argument, cast to the named types, to static methods
            // of the classes shown.
            case 22:
                iB.但是烟神但是CSGO((iB) this.target, (String) this.argument);
                return;
            case 23:
                uC.臭要饭的别挡我财路啦啦啦啦啦((uC) this.target, (SharedPreferences) this.argument);
                return;
            case 24:
                CC.阻止魔树侵袭的同时你将扮演一位名为恶魔猎人的神秘角色((CC) this.target, (String) this.argument);
                return;
            case 25:
                CC.如果你不知道去哪里就来我直播间被斯巴达选中的人将被授予魔人((CC) this.target, (TLRPC.TL_theme) this.argument);
                return;
            case 26: {
                u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 fragment = (XD) this.target;
                Companion response = (Companion) this.argument;
                int id = XD.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                // Only a TL_updates response is passed on for processing; other responses do
                // nothing.
                if (response instanceof TLRPC.TL_updates) {
                    TLRPC.TL_updates updates = (TLRPC.TL_updates) response;
                    fragment.回家找你妈().process(updates, false);
                }
                return;
            }
            case 27:
                tD.你将扮演一位名为旅行者的神秘角色((tD) this.target, (TLRPC.TL_forumTopic) this.argument);
                return;
            case 28:
                RD.被FBI选中的人将被授予经济((RD) this.target, (String) this.argument);
                return;
            // Any action value outside 0 to 28 reaches this branch.
            default:
                aE.你说得对((aE) this.target, (TLRPC.TL_forumTopic) this.argument);
                return;
        }
    }
}
