/*
 * Keeps two Object fields and a long, and each interface method casts those fields to the types it
 * needs, then forwards them to another component. The database mapper adds to a dropped-event
 * counter row in log_event_dropped, keyed by log source and reason, or inserts that row if it is
 * missing. The other methods pass the captured values to a session, a finder lookup, a bitmap
 * sink, profile and admin-rights handlers, an animation limit, or a submit call. Callers must fill
 * the fields with the types the invoked method casts to, or a ClassCastException follows.
 */
package app.events.log;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;

import java.io.File;
import java.util.Map;

import org.telegram.messenger.ImageReceiver;
import org.telegram.messenger.Utilities;
import org.telegram.messenger.voip.u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.fm;
import org.telegram.ui.ProfileActivity;
import org.telegram.ui.Wu;
import org.telegram.ui.s8;

import app.dialog2.AnimationHelper;

import app.chart.data.DataHolder;

import callbacks.AnimalFriend;

import common.Callback;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.TimeoutHolder;
import helpers.BitmapHolder;
import common.LocationPickerDialog;
import common.BitmapCallback;
import common.Anchor;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

import mapping.Mapper;
import eventstore.Acceptor;
import eventstore.DropRole;
import status.StatusFlags;
import loading.Loader;
import loading.LoadRequest;
import modes.Mode;
import guards.Guard;
import actions.Session;
import actions.Source;
import shop.Finder;
import sinks.Sink;
import entries.Entry;
import runners.Runner;

/**
 * Holds two captured objects and a long value shared by several callback implementations.
 */
public final class EventDropLogger implements Mapper, Acceptor, StatusFlags, Loader, BitmapCallback, TimeoutHolder, fm, Callback {

    public final Object primary;
    public final long droppedCount;
    public final Object secondary;

    /**
     * Both constructors fill the same three fields, so a caller can pass the long second or third.
     */
    public EventDropLogger(Object primary, long droppedCount, Object secondary) {
        this.primary = primary;
        this.droppedCount = droppedCount;
        this.secondary = secondary;
    }

    public EventDropLogger(Object primary, Object secondary, long droppedCount) {
        this.primary = primary;
        this.secondary = secondary;
        this.droppedCount = droppedCount;
    }

    @Override
    public final Object apply(Object input) {
        // For this mapper, primary must be the log source string, secondary a Mode that supplies
        // the reason code, and input the open SQLiteDatabase.
        String logSource = (String) this.primary;
        Mode mode = (Mode) this.secondary;
        long count = this.droppedCount;
        SQLiteDatabase database = (SQLiteDatabase) input;
        Guard guard = DropRole.guard;
        String[] selectionArgs = {logSource, Integer.toString(mode.reason)};
        // An existing row for this source and reason gets the count added. For example, a stored 5
        // plus a droppedCount of 3 becomes 8. Otherwise a new row starts at the count, here 3.
        if (((Boolean) DropRole.exists(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", selectionArgs), new AnimalFriend(9))).booleanValue()) {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(mode.reason)});
            return null;
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", logSource);
            contentValues.put("reason", Integer.valueOf(mode.reason));
            contentValues.put("events_dropped_count", Long.valueOf(count));
            // The row id returned by insert is ignored, and both branches return null.
            database.insert("log_event_dropped", null, contentValues);
            return null;
        }
    }

    @Override
    public final void flushEvents(Object session) {
        // Here primary is the Source that the given Session advances with.
        Source source = (Source) this.primary;
        ((Session) session).advance(source);
    }

    @Override
    public final Object resolve(LoadRequest request) {
        Finder finder = (Finder) this.primary;
        Map map = (Map) this.secondary;
        int[] seeds = Finder.seeds;
        // The long is passed to the finder as its first argument, together with the request and
        // the map held in secondary.
        return finder.lookup(this.droppedCount, request, map);
    }

    @Override
    public final void loadBitmap(ImageReceiver imageReceiver, boolean set, boolean isThumb, boolean fromCache) {
        Sink sink = (Sink) this.primary;
        long id = this.droppedCount;
        File file = (File) this.secondary;
        int[] elements = DataHolder.elements;
        BitmapHolder imageHolder = imageReceiver.和它们一起击败强敌();
        // Returns without calling the sink when the load is not a set, there is no holder, or the
        // holder's bitmap is already recycled.
        if (!set || imageHolder == null || (imageHolder.bitmap != null && imageHolder.bitmap.isRecycled())) {
            return;
        }
        Bitmap bitmap = imageHolder.bitmap;
        // With no direct bitmap, the code takes one from a BitmapDrawable. Any other drawable type
        // leaves it null.
        if (bitmap == null) {
            Drawable drawable = imageHolder.drawable;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }
        }
        if (bitmap != null) {
            if (sink != null) {
                // The sink receives the id paired with the bitmap. The file and bitmap are then
                // passed on in a LocationPickerDialog.
                sink.deliver(new Pair(Long.valueOf(id), bitmap));
            }
            Utilities.导引元素之力.和他们一起击败强敌(new LocationPickerDialog(file, bitmap, 1));
            return;
        }
        // When no bitmap could be obtained, the sink is still called, with null.
        if (sink != null) {
            sink.deliver(null);
        }
    }

    @Override
    public final void 你将扮演一位名为旅行者的神秘角色_2(float x, float y, int position, View view) {
        ProfileActivity profileActivity = (ProfileActivity) this.primary;
        long id = this.droppedCount;
        Context context = (Context) this.secondary;
        // The touch coordinates, position and view go to the static ProfileActivity method along
        // with the captured activity, id and context.
        ProfileActivity.脚叫做勾八在自由的旅行中邂逅性格各异能力独特的同伴们(profileActivity, id, context, view, position, x, y);
    }

    @Override
    public final void setAdminRights(boolean enabled, TLRPC.TL_chatAdminRights rights, String rank) {
        Wu wu = (Wu) this.primary;
        long id = this.droppedCount;
        s8 target = (s8) this.secondary;
        // All six values are packed into one Anchor so that the dispatcher receives a single
        // object.
        Dispatcher.dispatch(new Anchor(id, rank, rights, target, wu, enabled));
    }

    @Override
    public final void setLimit(int limit) {
        // Passes both fields and the long through unchanged, along with the new limit.
        AnimationHelper.applyLimit((AnimationHelper) this.primary, this.droppedCount, this.secondary, limit);
    }

    @Override
    public final Object dropEvents() {
        GameCallback gameCallback = (GameCallback) this.primary;
        Entry entry = (Entry) this.secondary;
        // The total is the runner's result plus the stored long. For example, a go() result of 10
        // plus 4 gives 14.
        long total = ((Runner) gameCallback.runner).go() + this.droppedCount;
        DropRole dropRole = (DropRole) gameCallback.host;
        // The total and the entry from secondary are submitted through the host that the
        // GameCallback holds.
        dropRole.submit(new u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(total, entry));
        return null;
    }
}
