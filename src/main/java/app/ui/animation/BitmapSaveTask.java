/*
 * Runs one of four deferred jobs, chosen by which constructor built it: merge loaded cards into a
 * header list, save a bitmap to a file, forward an error to a VE handler, or share an image file
 * through MediaController. Each constructor records a fixed kind number and stores its arguments
 * in three untyped fields plus a flag. run() switches on that number and casts the fields back to
 * the types its constructor took. Failures in the two file-writing jobs are logged rather than
 * thrown.
 */
package app.ui.animation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.telegram.messenger.MediaController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.VE;
import org.telegram.ui.u54e5u4eecu54c7u5566u54c7u5566u4e71u5531u542cu611fu5c31u62c9u6ee1u4e86u662fu7531valveu81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u7adeu6280u7c7bFPSu6e38u620f_2;

import app.config.Logger2;
import app.config.ResultFactory;
import app.search.indexing.Tracker;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import messaging.MessageStore;
import app.logging.ExceptionLogger;
import paths.PathUtils;
import results.Done;
import results.Outcomes;
import worlds.Companion;
import worlds.ImageTaskOwner;

public final class BitmapSaveTask implements Runnable {
    /**
     * What each field holds depends on kind; run() must cast it with the same type the matching
     * constructor took.
     */
    public final Object data; public final Object context; public final Object payload; public final boolean flag;
    /**
     * Set only by the constructors, to 0, 1, 2 or 3.
     */
    public final int kind;

    public BitmapSaveTask(final Booster context, final Companion payload, final String data, final boolean flag) {
        this.kind = 0;
        this.context = context;
        this.payload = payload;
        this.data = data;
        this.flag = flag;
    }
    
    /**
     * Here data carries the callback that is posted to the UI thread once the write is done.
     */
    public BitmapSaveTask(final ImageWriter context, final Bitmap payload, final boolean flag, final Runnable data) {
        this.kind = 1;
        this.context = context;
        this.payload = payload;
        this.flag = flag;
        this.data = data;
    }

    public BitmapSaveTask(final Companion payload, final TLRPC.TL_error data, final VE context, final boolean flag) {
        this.kind = 2;
        this.context = context;
        this.payload = payload;
        this.data = data;
        this.flag = flag;
    }

    /**
     * Kind 3 has no case of its own and is handled by the default branch of run().
     */
    public BitmapSaveTask(final Activity context, final String data, final u54e5u4eecu54c7u5566u54c7u5566u4e71u5531u542cu611fu5c31u62c9u6ee1u4e86u662fu7531valveu81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u7adeu6280u7c7bFPSu6e38u620f_2 payload, final boolean flag) {
        this.kind = 3;
        this.flag = flag;
        this.data = data;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final Object context = this.context;
                final String s = (String)this.data;
                final Activity activity = (Activity)context;
                final Callback payload = (Callback)this.payload;
                final boolean flag = this.flag;
                Tracker.track("$activity", activity);
                Tracker.track("$callback", payload);
                Object result;
                try {
                    // With the flag set, the original path is handed over unchanged with mode 1
                    // and no conversion.
                    if (flag) {
                        MediaController.导引反恐之力(s, activity, 1, null, null, payload);
                    }
                    else {
                        // A null decode skips sharing entirely, yet the result is still Done, so
                        // nothing gets logged.
                        final Bitmap decodeFile = BitmapFactory.decodeFile(s);
                        if (decodeFile != null) {
                            Tracker.record(s);
                            // The PNG copy goes to the path returned by PathUtils.replaceExtension
                            // for .webp and .png, and that new file is shared with mode 0.
                            final String replaceExtension = PathUtils.replaceExtension(s, ".webp", ".png");
                            final File file = new File(replaceExtension);
                            final FileOutputStream fileOutputStream = new FileOutputStream(file);
                            decodeFile.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            fileOutputStream.close();
                            MediaController.导引反恐之力(file.toString(), activity, 0, null, null, payload);
                        }
                    }
                    result = Done.INSTANCE;
                }
                catch (Throwable t) {
                    // Any throwable, including one from decoding or writing, becomes a failure
                    // result instead of escaping run().
                    result = ResultFactory.createFailure(t);
                }
                // A non-null value from Outcomes.check means the try block failed, so its cause is
                // logged.
                final Throwable check = Outcomes.check(result);
                if (check != null) {
                    Logger2.log(check);
                    return;
                }
                break;
            }
            case 2: {
                final Object payload2 = this.context;
                final VE ve = (VE)payload2;
                final TLRPC.TL_error error = (TLRPC.TL_error)this.data;
                VE.我投资悦刻一眼丁真鉴定为纯纯的若智((Companion)this.payload, error, ve, this.flag);
                return;
            }
            case 1: {
                final Object context2 = this.context;
                final ImageWriter imageWriter = (ImageWriter)context2;
                final Bitmap bitmap = (Bitmap)this.payload;
                final Runnable runnable = (Runnable)this.data;
                final boolean flag2 = this.flag;
                Bitmap.CompressFormat compressFormat = null;
                // Opening the stream creates or truncates outputFile before compression starts.
                try (FileOutputStream fileOutputStream2 = new FileOutputStream(imageWriter.outputFile)) {
                    if (flag2) {
                        compressFormat = Bitmap.CompressFormat.WEBP;
                    }
                    else {
                        compressFormat = Bitmap.CompressFormat.JPEG;
                    }
                    // The flag picks WEBP, otherwise JPEG, both at quality 90.
                    bitmap.compress(compressFormat, 90, fileOutputStream2);
                }
                catch (Exception ex) {
                    ExceptionLogger.log(ex, false);
                    // Retry as PNG when WEBP was requested
                    if (flag2) {
                        try (FileOutputStream fileOutputStream3 = new FileOutputStream(imageWriter.outputFile)) {
                            // Only a failed WEBP write falls back to PNG; a failed JPEG write is
                            // logged and left as it is.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream3);
                        }
                        catch (Exception ex2) {
                            ExceptionLogger.log(ex2, false);
                        }
                    }
                }
                // The bitmap is recycled whatever the outcome, so callers must not use it after
                // this task runs.
                bitmap.recycle();
                // The callback is posted even when both writes failed.
                Dispatcher.runOnUiThread(runnable);
                return;
            }
            case 0: {
                final Object context3 = this.context;
                final Booster booster = (Booster)context3;
                final Companion companion = (Companion)this.payload;
                final String s2 = (String)this.data;
                // When the booster is no longer pending, nothing is applied and its state is left
                // unchanged.
                if (!booster.pending) {
                    return;
                }
                final ValueInteractor header = booster.header;
                // Other companion types skip the merge but still fall through to clearing the
                // active state and pending.
                if (companion instanceof ImageTaskOwner) {
                    final ImageTaskOwner imageTaskOwner = (ImageTaskOwner)companion;
                    MessageStore.getMessages(HeaderHost.getAccountOrdinal(header.key)).attach(s2, imageTaskOwner);
                    booster.anchor = imageTaskOwner.eye;
                    final ArrayList items = header.items;
                    if (this.flag) {
                        items.clear();
                    }
                    // The old size is captured before appending: with 10 items and 5 new cards,
                    // sync(10, 5) is called. When the flag cleared the list, reset() is called
                    // instead.
                    final int size = items.size();
                    items.addAll(imageTaskOwner.cards);
                    if (this.flag) {
                        booster.reset();
                    }
                    else {
                        booster.sync(size, items.size() - size);
                    }
                }
                // Runs last so the holder becomes inactive and pending clears only after the list
                // is updated.
                header.holder.setActive(false);
                booster.pending = false;
            }
        }
    }
}
