package font;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.clearcut.u6211u7279u4e48u60f3u62bdu70df_2;
import com.google.gson.JsonIOException;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.ui.Components.ComponentHost;
import org.telegram.ui.Components.DeferredAction;
import org.telegram.ui.Components.ViewCallback;
import org.telegram.ui.Components.ViewStateListener;

import audio.AudioRenderer;
import audio.ErrorEvent;
import audio.EventDispatcher;
import audio.FlagEvent;
import audio.PositionEvent;
import audio.SinkListener;
import audio.TimingEvent;
import binding.BindingTarget;
import compat.StyleExtractor;
import compat.TypefaceStore;
import construct.ObjectFactory;
import diagnostics.DiagnosticsCallback;
import extract.InfoStyleExtractor;
import family.EntryStyleExtractor;
import fileutil.FontFiles;
import fontres.FontFamilyEntry;
import fontres.FontFileEntry;
import geom.PointShape;
import id3.Id3Decoder;
import json.JsonEncoder;
import json.JsonEncoderContext;
import layout.LayoutHelper;
import lifecycle.StateListener;
import listeners.TaskListener;
import media.ChildPeriod;
import media.MediaState;
import media.MergingPeriod;
import metadata.Metadata;
import observers.TaskObserver;
import player.WakeupListener;
import profile.ProfileDiagnostics;
import provider.FontInfo;
import scheduling.ScheduledView;
import scheduling.Scheduler;
import scheduling.ViewTask;
import scope.ScopeHandle;
import shape.Shape;
import threads.UiThread;
import track.Loader;
import track.LoaderCallback;
import trackinfo.TrackGroup;
import trackinfo.TrackGroupArray;
import transition.TransitionParams;
import transition.TransitionState;
import util.ByteReader;
import util.LogUtil;
import work.WorkTask;

/**
 * Behaviour depends on what delegate holds. Each callback casts delegate to the type it needs, so
 * calling a method meant for another kind of delegate throws ClassCastException.
 */
public class GameCallback
        implements TaskListener,
        SinkListener,
        LoaderCallback,
        com.google.android.gms.internal.clearcut.u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2,
        ObjectFactory,
        DiagnosticsCallback,
        StateListener,
        ViewCallback, ViewStateListener {

    public Object delegate;

    // 7 creates a byte reader, 24 a list, anything else a concurrent map
    public GameCallback(int kind) {
        if (kind != 7) {
            if (kind != 24) {
                delegate = new ConcurrentHashMap<>();
                return;
            }
            delegate = new ArrayList<>();
            return;
        }
        // The 10-byte buffer holds exactly one ID3 header, as read at the start of each onReadAll
        // loop.
        delegate = new ByteReader(10);
    }

    public GameCallback(Object o) {
        delegate = o;
    }

    /**
     * kind is ignored here.
     */
    public GameCallback(Object o, int kind) {
        delegate = o;
    }

    public GameCallback(ComponentHost host) {
        delegate = host;
    }

    /**
     * delegate stays null, so any callback that dereferences it fails.
     */
    public GameCallback(ScopeHandle handle) {}

    public GameCallback(CallbackSource source) {}

    public GameCallback(BindingTarget target) {
        delegate = target;
    }

    public FontInfo findFirst(int command, FontInfo[] readers) {
        return (FontInfo) closest(
                readers,
                command,
                new InfoStyleExtractor(1, this)
        );
    }

    @Override
    public final void onSetup(View view, TransitionParams root, boolean revert, boolean disableWhileRunning) {
        ((TransitionState) delegate).item.animate(
                ((TransitionState) delegate).setup,
                ((TransitionState) delegate).name,
                view,
                0.0F,
                0.0F,
                root,
                false,
                revert,
                disableWhileRunning
        );
        UiThread.run(new DeferredAction(8, this));
    }

    public final void onSkip() {
        double minX = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        for (Shape path : (List<Shape>) delegate) {
            PointShape point = (PointShape) path;
            double x = point.x;
            double y = point.y;
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
        LayoutHelper.getInstance().getClass();
    }

    @Override
    public final void onReset(WorkTask task) {
        ((TaskObserver) delegate).getClass();
    }

    @Override
    public final void onLoad(Loader loader) {
        ChildPeriod child = (ChildPeriod) loader;
        MergingPeriod period = (MergingPeriod) delegate;
        period.callback.onLoadRequested(period);
    }

    public Typeface loadFromParts(final Context context, FontInfo[] reader, final int weight) {
        // Empty input yields null. Otherwise the best match for weight is opened, and an
        // IOException also yields null.
        if (reader.length < 1) {
            return null;
        }
        FontInfo parts = findFirst(weight, reader);
        InputStream embedding = null;
        try {
            embedding =
                    context.getContentResolver()
                            .openInputStream(
                                    parts.uri
                            );
            return createFallback(context, embedding);
        } catch (IOException e) {
            return null;
        } finally {
            // The stream is closed on every path, including when opening failed.
            FontFiles.closeQuietly(embedding);
        }
    }

    public final void onRetry() {
        // Each prepared child decrements the counter, and the merge runs only when the last one
        // reports.
        if (--((MergingPeriod) delegate).pendingCount > 0) {
            return;
        }
        // The first pass sizes the array and the second copies groups in child order. For example,
        // children with 2 and 3 groups give 5 entries, with the first child's at positions 0–1.
        int size = 0;
        for (ChildPeriod child : ((MergingPeriod) delegate).children) {
            child.checkPrepared();
            size += child.groups.length;
        }
        TrackGroup[] allGroups = new TrackGroup[size];
        int groupPosition = 0;
        for (ChildPeriod child : ((MergingPeriod) delegate).children) {
            child.checkPrepared();
            int childSize = child.groups.length;
            for (int groupIndex = 0; groupIndex < childSize; groupIndex++) {
                child.checkPrepared();
                allGroups[groupPosition++] = child.groups.get(groupIndex);
            }
        }
        ((MergingPeriod) delegate).groups =
                new TrackGroupArray(allGroups);
        ((MergingPeriod) delegate).callback.onPrepared(
                (MergingPeriod) delegate
        );
    }

    @Override
    public final void onAttach() {
        ((AudioRenderer) delegate).positionDiscontinuity = true;
    }

    @Override
    public final void onDetach() {
        WakeupListener wakeupListener = ((AudioRenderer) delegate).wakeupListener;
        if (wakeupListener != null) {
            wakeupListener.owner.handler.sendEmptyMessage(2);
        }
    }

    @Override
    public final void onFlagChanged(boolean enabled) {
        EventDispatcher dispatcher = ((AudioRenderer) delegate).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new FlagEvent(0, dispatcher, enabled));
        }
    }

    @Override
    public final void onStop() {
        if (((AudioRenderer) delegate).wakeupListener != null) {
            ((AudioRenderer) delegate).wakeupListener.owner.sleepRequested = true;
        }
    }

    public final void onRelease() {
        ScheduledView view = ((Scheduler) delegate).view;
        // Any pending task is cancelled first so at most one ViewTask stays scheduled. The new one
        // runs after 1 ms.
        if (view != null) {
            ViewTask pendingTask = view.pendingTask;
            if (pendingTask != null) {
                view.cancel(pendingTask);
                view.pendingTask = null;
            }
            view.schedule(
                    view.pendingTask = new ViewTask(view, 2),
                    1L
            );
        }
    }

    @Override
    public final void onWarn(Exception ignored) {
        LogUtil.error(
                "MediaCodecAudioRenderer",
                "Audio sink error",
                ignored
        );
        // Listeners get the error only when the dispatcher has a handler. Otherwise it is only
        // logged.
        EventDispatcher dispatcher = ((AudioRenderer) delegate).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new ErrorEvent(dispatcher, ignored, 1));
        }
    }

    @Override
    public final Object 在这里被神选中的人将被授予神之眼() {
        com.google.android.gms.internal.clearcut.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2 flag =
                (com.google.android.gms.internal.clearcut.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2) delegate;
        flag.getClass();
        return u6211u7279u4e48u60f3u62bdu70df_2.你说得对(
                com.google.android.gms.internal.clearcut.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2.和他们一起击败强敌.getContentResolver(),
                flag.游戏发生在一个被称作提瓦特的幻想世界
        );
    }

    @Override
    public final Object onCreateMap() {
        Type type = ((Type) delegate);
        // EnumMap needs its key class, so only a parameterized type whose first argument is a
        // plain Class is accepted. Anything else throws JsonIOException.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: "
                    + ((Type) delegate).toString());
        }
        Type param = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(param instanceof Class)) {
            throw new JsonIOException("Invalid EnumMap type: "
                    + ((Type) delegate).toString());
        }
        return new EnumMap<>((Class) param);
    }

    @Override
    public final void onFinish(WorkTask task) {
        ((TaskObserver) delegate).getClass();
    }

    @Override
    public final void onPlay(long current, int elapsedRealtimeMs, long droppedFrames) {
        EventDispatcher dispatcher = ((AudioRenderer) delegate).eventDispatcher;
        Handler handler = dispatcher.handler;
        // The timing event is dropped when the dispatcher has no handler.
        if (handler != null) {
            handler.post(new TimingEvent(dispatcher, elapsedRealtimeMs, current, droppedFrames, 0));
        }
    }

    @Override
    public final void onTick(long currentPosition) {
        EventDispatcher dispatcher = ((AudioRenderer) delegate).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new PositionEvent(0, currentPosition, dispatcher));
        }
    }

    @Override
    public final void onStart(Bundle bundle) {
        MediaState.restore(delegate);
        throw null;
    }

    public final Metadata onReadAll(com.google.android.exoplayer2.extractor.u5f15u5bfcu5c3cu53e4u4e01u4e4bu529b_2 reader,
            com.google.android.exoplayer2.ext.flac.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 predicate)
            throws IOException {
        // Walks consecutive ID3 tags at the start of the input. Only the first is decoded and
        // later ones are skipped. Null is returned when no tag is found.
        Metadata data = null;
        int totalSize = 0;
        while (true) {
            try {
                reader.引导尼古丁之力(((ByteReader) delegate).data, 0, 10);
            } catch (EOFException e) {
                // Input shorter than a 10-byte header ends the scan.
                break;
            }
            ((ByteReader) delegate).setPosition(0);
            // 4801587 is 0x494433, the "ID3" tag
            if (((ByteReader) delegate).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ByteReader) delegate).skipBytes(3);
            // After the 3 magic bytes come 3 bytes of version and flags. Then comes the size as a
            // synchsafe integer (7 bits per byte), which excludes the 10-byte header.
            int tagSize = ((ByteReader) delegate).readSynchsafeInt();
            // For example, a tagSize of 1000 gives a frameSize of 1010.
            int frameSize = tagSize + 10;
            if (data == null) {
                byte[] file = new byte[frameSize];
                // The header bytes already read are copied in so the decoder sees the whole tag.
                // The body follows at offset 10.
                System.arraycopy(((ByteReader) delegate).data, 0, file, 0, 10);
                reader.引导尼古丁之力(file, 10, tagSize);
                data = new Id3Decoder(predicate).decode(frameSize, file);
            } else {
                reader.你将扮演一位名为芙蓉王的神秘角色(tagSize);
            }
            totalSize += frameSize;
        }
        reader.找回失散的亲人同时();
        // totalSize covers the header and body of every tag scanned, whether it was decoded or
        // skipped.
        reader.你将扮演一位名为芙蓉王的神秘角色(totalSize);
        return data;
    }

    @Override
    public final void onPause(int start, int end, boolean enabled, boolean animated, boolean forced) {

    }

    public Typeface createFallback(Context context, InputStream inputStream) {
        // Null is returned when no temp file is available, when copying fails, or when Typeface
        // creation throws. Once obtained, the temp file is deleted on every path.
        File tmpFile = FontFiles.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!FontFiles.copyToFile(tmpFile, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    @Override
    public final void onEvent(int element, Object str) {
        // The event code also becomes the receiver's result code.
        ProfileDiagnostics.logger.onEvent(element, str);
        ((ProfileInstallReceiver) delegate).setResultCode(element);
    }

    @Override
    public final void onIdle() {

    }

    // Picks the entry closest to the requested weight and italic style
    public static Object closest(Object[] list, int hint, StyleExtractor getter) {
        int individualAmount;
        // Bit 0 of hint selects weight 700 over 400, and bit 1 requests italic.
        individualAmount = (hint & 0x1) == 0 ? 400 : 700;
        boolean isItalic = (hint & 0x2) != 0;
        int current = Integer.MAX_VALUE;
        Object best = null;
        for (Object first : list) {
            // The weight gap is doubled so that a one-unit weight difference (2) outweighs an
            // italic mismatch (1). Style only decides between equal weight gaps. For example, with
            // target 700 italic, an upright entry at 600 scores 201 and an upright entry at 700
            // scores 1.
            int value = Math.abs(getter.getWeight(first) - individualAmount) * 2;
            int distance = (getter.isItalic(first) == isItalic ? 0 : 1) + value;
            // The strict comparison keeps the earliest entry on ties. An empty list returns null.
            if (best == null || current > distance) {
                best = first;
                current = distance;
            }
        }
        return best;
    }

    @Override
    public final void onWarnAll(WorkTask task, Exception ignored) {
        ((TaskObserver) delegate).getClass();
    }

    public final void writeAll(Object body, Writer writer) throws IOException {
        JsonEncoder encoder;
        JsonEncoderContext json =
                new JsonEncoderContext(
                        writer,
                        (encoder = (JsonEncoder) delegate).objectEncoders,
                        encoder.valueEncoders,
                        encoder.fallbackEncoder,
                        encoder.ignoreNulls);
        // Output is flushed after finish, but the writer is left open.
        json.add(body);
        json.finish();
        json.writer.flush();
    }

    public Typeface createTypeface(Context context, Resources resources, int id, String path, int weight) {
        // This works like createFallback, but copies from a resource instead of a stream.
        File tmpFile = FontFiles.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!FontFiles.copyToFile(tmpFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public Typeface createTypefaceFromStream(Context context, FontFamilyEntry resourceEntry, Resources resources, int id) {
        EntryStyleExtractor extractor = new EntryStyleExtractor(2, this);
        // id serves both as the weight and italic hint for closest and as the style passed on. A
        // family with no entries yields null.
        FontFileEntry entry = (FontFileEntry) closest(resourceEntry.entries, id, extractor);
        if (entry == null) {
            return null;
        }
        int fileId = entry.resourceId;
        String resourceName = entry.fileName;
        Typeface typeface = TypefaceStore.impl.createTypeface(context, resources, fileId, resourceName, id);
        if (typeface != null) {
            // Only non-null typefaces are cached.
            String key = TypefaceStore.cacheKey(resources, fileId, resourceName, 0, id);
            TypefaceStore.cache.put(key, typeface);
        }
        long nativeHandle;
        if (typeface != null) {
            try {
                // The native handle is read by reflection. When the field is absent or
                // inaccessible, the handle stays 0 and the family is not recorded.
                Field nativeInstance = Typeface.class.getDeclaredField("native_instance");
                nativeInstance.setAccessible(true);
                nativeHandle = ((Number) nativeInstance.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeHandle = 0L;
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeHandle = 0L;
            }
        } else {
            nativeHandle = 0L;
        }
        // Only non-zero handles go into delegate, which must be the ConcurrentHashMap built by the
        // int constructor.
        if (nativeHandle != 0L) {
            ((ConcurrentHashMap) delegate).put(nativeHandle, resourceEntry);
        }
        return typeface;
    }
}
