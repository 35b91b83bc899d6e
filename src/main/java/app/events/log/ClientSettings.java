/*
 * Bundles four captured values and a kind code, and serves as the callback for several
 * single-method interfaces. Each callback casts the generic fields to the types it expects and
 * then schedules work on an executor, forwards an upload to a session, builds a profile-photo
 * upload request, decodes a thumbnail, or bumps event attempt counts in a database. What each
 * field holds depends on which callback the instance is built for, so a mismatched type fails with
 * ClassCastException.
 */
package app.events.log;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.telegram.messenger.voip.DatabaseTransportTask;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.ComponentListener;
import org.telegram.ui.UrlHolder;

import app.game.ui.FallbackBitmapDrawable;

import app.animation.HeaderAnimator;
import app.media.ImageWriter;
import app.media.LoadCallback;
import app.media.ThumbnailView;
import app.backend.settings.BattleSetup;
import app.photo.FileLocation;
import app.photo.MediaOptions;
import app.photo.UploadedFile;
import app.platform.Session;
import app.profile.upload.PhotoUploadCallback;
import app.query.StoreQueryTask;
import app.schedule.CallableTask;
import app.schedule.Dispatcher;
import app.schedule.ExecutorHolder;
import app.schedule.RunnableTask;
import app.store.Database;
import app.tasks.Scheduler;
import app.time.Clock;
import app.transport.Transport;
import app.upload.PhotoUploader;
import app.upload.SessionProvider;

/**
 * Holds the captured arguments of several callbacks; each callback reads the
 * fields it needs, and {@code kind} selects the scheduling variant.
 */
public final class ClientSettings
        implements Scheduler,
        Dispatcher,
        PhotoUploader,
        ComponentListener, LoadCallback {
    /**
     * Read only by scheduleTask: 1 takes the Callable path, and any other value takes the Runnable
     * path.
     */
    public final int kind;
    public final Object source;
    public final Object task;
    public final long delayMillis;
    public final Object extra;

    public ClientSettings(Object source, Object task, long delayMillis, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.task = task;
        this.delayMillis = delayMillis;
        this.extra = extra;
    }

    /**
     * Differs from the other constructor only in the order of delayMillis and extra; both assign
     * the same fields.
     */
    public ClientSettings(Object source, Object task, Object extra, long delayMillis, int kind) {
        this.kind = kind;
        this.source = source;
        this.task = task;
        this.extra = extra;
        this.delayMillis = delayMillis;
    }

    @Override
    public final ScheduledFuture scheduleTask(HeaderAnimator headerAnimator) {
        int i = kind;
        long l = delayMillis;
        Object o = extra;
        Object o1 = task;
        Object o2 = source;
        switch (i) {
            case 1:
                {
                    ExecutorHolder holder = (ExecutorHolder) o2;
                    Callable callable = (Callable) o1;
                    TimeUnit unit = (TimeUnit) o;
                    // Throws NullPointerException for a null holder before any task is wrapped or
                    // scheduled.
                    holder.getClass();
                    CallableTask callableTask = new CallableTask(holder, callable, headerAnimator);
                    return holder.executor.schedule(callableTask, l, unit);
                }
            default:
                {
                    ExecutorHolder holder = (ExecutorHolder) o2;
                    Runnable runnable = (Runnable) o1;
                    TimeUnit unit = (TimeUnit) o;
                    holder.getClass();
                    RunnableTask runnableTask = new RunnableTask(holder, runnable, headerAnimator, 2);
                    return holder.executor.schedule(runnableTask, l, unit);
                }
        }
    }

    @Override
    public final void uploadPhoto(SessionProvider task) {
        String s = (String) source;
        String s1 = (String) this.task;
        long l = delayMillis;
        FallbackBitmapDrawable fallback = (FallbackBitmapDrawable) extra;
        ((Session) task.get()).upload(s, s1, l, fallback);
    }

    @Override
    public final void sendUploadRequest(UploadedFile file, UploadedFile videoFile, double d, String s, BattleSetup battle, BattleSetup battle1, boolean z, MediaOptions mediaOptions) {
        UrlHolder i = (UrlHolder) source;
        FileLocation[] locations = (FileLocation[]) task;
        FileLocation[] locations1 = (FileLocation[]) extra;
        long l = delayMillis;
        // With no file, video or markup, no request is sent; the locations are copied crosswise,
        // battle1 into task's slot 0 and battle into extra's, so both must then be non-null.
        if (file == null && videoFile == null && mediaOptions == null) {
            locations[0] = battle1.location;
            locations1[0] = battle.location;
        } else {
            TLRPC.TL_photos_uploadProfilePhoto photo = new TLRPC.TL_photos_uploadProfilePhoto();
            if (file != null) {
                photo.file = file;
                photo.flags |= 1;
            }
            if (videoFile != null) {
                photo.video = videoFile;
                int i1 = photo.flags | 2;
                photo.videoStartTs = d;
                // A video always sets bit 2 and the start-timestamp bit 4 together; with a file as
                // well, flags become 1|2|4 = 7.
                photo.flags = i1 | 4;
            }
            if (mediaOptions != null) {
                photo.videoEmojiMarkup = mediaOptions;
                // Emoji markup adds bit 0x10 independently of the file and video bits.
                photo.flags |= 0x10;
            }
            // The callback gets the same output arrays, the string and delayMillis, so the
            // caller's arrays are filled when the response arrives.
            i.getApi().sendRequest(photo, new PhotoUploadCallback(i, locations, s, locations1, l));
        }
    }

    @Override
    public final Bitmap loadThumbnail(BitmapFactory.Options options) {
        View view = (ThumbnailView) source;
        ImageWriter writer = (ImageWriter) task;
        long l = delayMillis;
        String s = (String) extra;
        int i = ThumbnailView.itemSize;
        view.getClass();
        Bitmap bitmap;
        if (writer.isCached) {
            String s1 = writer.thumbPath;
            if (s1 != null) {
                bitmap = BitmapFactory.decodeFile(s1, options);
            } else {
                try {
                    bitmap = MediaStore.Video.Thumbnails.getThumbnail(view.getContext().getContentResolver(), l, 1, options);
                } catch (Throwable e) {
                    view.invalidate();
                    bitmap = null;
                }
            }
        } else {
            bitmap = BitmapFactory.decodeFile(s, options);
        }
        return bitmap;
    }

    @Override
    public final Object updateAttempts() {
        Sink sink = (Sink) source;
        Iterable iterable = (Iterable) task;
        Transport transport = (Transport) extra;
        Database database = (Database) sink.store;
        database.getClass();
        // With no ids, the attempts update and its count query are skipped, but the transport task
        // below still runs.
        if (iterable.iterator().hasNext()) {
            String s = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + Database.join(iterable);
            database.execute(new StoreQueryTask(2, database, s, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name"));
        }
        // The deadline is the clock's elapsed time plus delayMillis, e.g. 10000 + 30000 = 40000.
        long l = ((Clock) sink.clock).elapsed() + delayMillis;
        database.execute(new DatabaseTransportTask(l, transport));
        return null;
    }
}
