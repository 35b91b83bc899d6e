/*
 * Bundles an int mode, a long timestamp and an untyped payload into one object that can be handed
 * to any of several callback interfaces. Each callback casts the payload to the type it expects
 * and uses the mode and timestamp as extra arguments. The database callback either purges old rows
 * from the events table after counting them per transport, or upserts the next request time for a
 * backend and priority. Other callbacks cache a bitmap to a file, apply a list selection, attach
 * entries to rows, send a dialog, or forward a call error. A caller must pair a constructor with
 * the callback whose cast matches its payload, or a ClassCastException follows.
 */
package org.telegram.messenger.voip;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.telegram.messenger.ImageReceiver;
import org.telegram.tgnet.TLRPC.TL_error;
import org.telegram.ui.Components.FragmentContextView;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.ListDelegate;
import org.telegram.ui.SelectDelegate;
import org.telegram.ui.SelectionHost;

import mappings.SwitchMaps;

import store.DetailsListener;
import store.Entry;
import store.Item;

import tasks.Cancellable.Callback;
import callbacks.RequestKey;
import callbacks.SendItem;
import callbacks.Tracker;

import helpers.BitmapHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import helpers.FileCache;
import helpers.Listener;
import helpers.MessageSender;
import helpers.SaveBitmapTask;
import helpers.SendParams;
import helpers.SendRequest;

import persistence.EventStore;
import persistence.StoreFunction;
import persistence.TaskAdapter;

import listeners.ResultCallback;

import transport.BackendContext;

import types.Priority;

import encoding.PriorityMapping;

import tasks.Cancellable;

import products.Holder;
import products.Row;

import events.UpdateEvent;

public final class DatabaseTransportTask implements Callback, Listener, StoreFunction, ResultCallback, ListDelegate, DetailsListener, SelectDelegate {
    /**
     * Selects the branch in apply and processRequest; cacheBitmap reads it as the account index
     * for the file cache.
     */
    public final int mode;
    public final long timestamp;
    public final Object payload;

    public DatabaseTransportTask(Tracker payload, long timestamp, int mode) {
        this.payload = payload;
        this.timestamp = timestamp;
        this.mode = mode;
    }

    /**
     * Fixing mode to 1 sends apply to its default branch, the transport_contexts upsert that
     * matches this BackendContext payload.
     */
    public DatabaseTransportTask(long timestamp, BackendContext payload) {
        this.mode = 1;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public Object apply(Object input) {
        // mode 0 purges events older than the timestamp; any other mode stores the next request time of a backend
        switch (mode) {
            case 0:
                EventStore store = (EventStore) payload;
                SQLiteDatabase dx = (SQLiteDatabase) input;
                long timestamp_ms = timestamp;
                // getClass() here throws a NullPointerException when the store is null, before any
                // query runs.
                store.getClass();
                // One argument array is bound to both the count query and the delete, so both use
                // the same cutoff.
                String[] strings_bef = new String[]{String.valueOf(timestamp_ms)};
                Cursor cursor = dx.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strings_bef);
                EventStore.withCursor(cursor, new TaskAdapter(store, 1));
                // The result is the number of deleted rows, boxed as an Integer.
                return dx.delete("events", "timestamp_ms < ?", strings_bef);
            default:
                BackendContext transport_context = (BackendContext) payload;
                SQLiteDatabase dao = (SQLiteDatabase) input;
                ContentValues cv = new ContentValues();
                cv.put("next_request_ms", timestamp);
                String[] where = new String[2];
                where[0] = transport_context.backendName;
                Priority priority = transport_context.priority;
                where[1] = String.valueOf(PriorityMapping.toInt(priority));
                int updated = dao.update("transport_contexts", cv, "backend_name = ? and priority = ?", where);
                // No row matched, so the key columns are added to the values that already hold
                // next_request_ms and a new row is inserted. For example, a new backend with
                // priority mapping to 2 gets one row holding its name, 2 and the timestamp.
                if (updated < 1) {
                    cv.put("backend_name", transport_context.backendName);
                    cv.put("priority", PriorityMapping.toInt(priority));
                    dao.insert("transport_contexts", null, cv);
                }
                return null;
        }
    }

    @Override
    public void onRelease(Object cancellable) {
        ((Cancellable)cancellable).getClass();
    }

    @Override
    public void cacheBitmap(ImageReceiver image, boolean set_image, boolean memCache, boolean speedShrink) {
        Tracker t = (Tracker) payload;
        long s = timestamp;
        int account = mode;
        int[] newData = SwitchMaps.offset;
        BitmapHolder image_copy = image.getBitmapHolder();
        // Nothing is cached unless set_image is true and the receiver holds a bitmap holder.
        if (set_image && image_copy != null) {
            Bitmap bmp = image_copy.bitmap;
            if (bmp == null) {
                // The drawable is used only when the holder has no bitmap; a drawable that is not
                // a BitmapDrawable leaves bmp null.
                Drawable drawable = image_copy.drawable;
                if (drawable instanceof BitmapDrawable) {
                    bmp = ((BitmapDrawable) drawable).getBitmap();
                }
            }
            if (t != null) {
                t.addPair(new Pair<>(s, bmp));
            }
            // The cache file is chosen by the account from mode and keyed by the timestamp, and
            // the save is queued rather than done here.
            File cacheFile = FileCache.getFile(account).cache(s);
            FileCache.queue.process(new SaveBitmapTask(cacheFile, bmp, 0));
        }
    }

    @Override
    public void showList(int index, ArrayList selection) {
        SelectionHost.applySelection((SelectionHost) payload, timestamp, selection, index);
    }

    @Override
    public void updateSelection(Item item, ArrayList indices) {
        Holder holder = (Holder) payload;
        int mode = Holder.mode;
        holder.getClass();
        long max = 0;
        // attach each received entry to the row with the matching label and track the largest value
        for (Object obj : indices) {
            Entry e = (Entry) obj;
            for (Row line : (ArrayList<Row>) holder.items) {
                String s = line.name.label;
                // An entry is matched by comparing its timestamp field with a row's label, and the
                // break stops at the first matching row.
                if (s != null && s.equals(e.timestamp)) {
                    line.offset = e;
                    // max starts at 0, so offsets at or below zero never raise it. With matched
                    // offsets 5 and 12, max ends at 12.
                    if (line.offset() > max) {
                        max = line.offset();
                    }
                    break;
                }
            }
        }
        // Every row gets the largest offset as its limit, including rows that matched no entry.
        for (Row peer : (ArrayList<Row>) holder.items) {
            peer.limit = max;
        }
        // The update event is dispatched only after all rows hold their new offsets and limits.
        Dispatcher.process(new UpdateEvent(9, timestamp, holder));
    }

    @Override
    public void processRequest(SendItem dialog, int dialogsType, boolean allFolders, int chatType) {
        // Mode 3 sends with the account of the request's source. Any other mode sends with the
        // first element of an int array payload, which must be non-empty.
        switch (mode) {
            case 3:
                SendRequest request = (SendRequest) payload;
                long count = timestamp;
                int currentAccount = FragmentContextView.mode;
                MessageSender.processRequest(request.source.account).send(SendParams.build(dialog, count, null, null, null, null, allFolders, chatType));
                return;
            default:
                int[] accounts = (int[]) payload;
                long time = timestamp;
                Pattern pattern = LaunchActivity.PREFIX_T_ME_PATTERN;
                MessageSender.processRequest(accounts[0]).send(SendParams.build(dialog, time, null, null, null, null, allFolders, chatType));
                return;
        }
    }

    public DatabaseTransportTask(int mode, long timestamp, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    public DatabaseTransportTask(VoIPService payload, int mode, long timestamp) {
        this.payload = payload;
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override
    public void onCallError(long millis, RequestKey key, TL_error error) {
        // Passes the stored mode and timestamp along with the error details to the service's
        // static handler.
        VoIPService.onCallError((VoIPService) payload, mode, timestamp, key, error, millis);
    }
}
