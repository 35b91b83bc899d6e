/*
 * Packs several unrelated roles into one class, chosen by the integer type each constructor sets,
 * with the two untyped slots target and value holding whatever that role needs. The roles are a
 * cross-process file lock (acquire, then release), a styled XML element whose attributes are
 * resolved through style rules (getAttribute, getFloat, getColor), and a histogram binarizer whose
 * bit grid is computed once and cached in target (decodeBitmap, toString). Others register and
 * unregister location updates (setup, teardown, run), drive chooser widgets on a DatabaseHost, and
 * serialize a record list. Each method casts the slots to the types its role expects, so it only
 * works on an instance built by the matching constructor.
 */
package shared;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.clearcut.u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2;
import com.google.android.gms.location.LocationRequest;
import com.google.zxing.NotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.telegram.ui.Xy;
import org.xml.sax.Attributes;

import tasks.UnregisterContinuation;

import registration.RegistrationBuilder;

import app.config.ForeignSkill;
import util.Logs;

import network.DialogClickListener;
import network.ItemList;
import network.PlayerHost;

import app.font.DatabaseHost;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ToggleView;

import state.GuideTeamView;
import state.LightGuideView;

import store.Document;
import store.QueueHost;

import media.CameraRecorder;
import media.ChooserOption;
import api.Listener;

import api.ActionTask;
import api.AnimHelper;
import api.Anchor;
import api.EnemyBattle;
import api.ListenerMethods;
import api.ListenerRegistration;
import api.ShapeCache;
import api.ToneMapper;

import support.ActionHelper;
import support.AttributeUtils;
import support.Entry;
import support.Releasable;
import support.SettingsCallback;
import support.SettingsListener;
import support.StyleRule;
import support.ThemeHelper;

import cache.CacheSource;

import barcode.BitGrid;
import barcode.HistogramBinarizer;

import location.LocationHandler;

import geo.LocationClient;
import geo.SettingsRequest;
import geo.UpdateCallback;

import client.ApiClient;
import client.SettingsCall;
import client.TaskExecutors;

import remote.RemoteApi;

import api.Companion;

import calls.ClientSettings;

import features.Feature;

import methods.UnregisterMethod;

import completion.TaskSource;

import imaging.LumaSource;
import imaging.Thresholder;

import records.RecordItem;
import records.RecordList;

import serialization.RecordWriter;

public final class CharsetConfigurer implements DialogClickListener, PlayerHost, Releasable, Listener, Xy {
    /**
     * Role selector written by every constructor; delegating constructors set it again after the
     * call they delegate to.
     */
    public int type;
    /**
     * Untyped slot whose contents depend on the role: a FileLock, Attributes, DatabaseHost, Entry,
     * RecordList, map, queue host or cached BitGrid.
     */
    public Object target;
    public Object value;

    /**
     * Type 11 leaves both slots null; any other value fills target with LightGuideView.NONE and
     * value with GuideTeamView.CREATED.
     */
    public CharsetConfigurer(int i) {
        type = i;
        switch (type) {
            case 11:
                return;
            default:
                this.target = LightGuideView.NONE;
                this.value = GuideTeamView.CREATED;
                return;
        }
    }

    /**
     * Delegates to the (Object, int, Object) form, so the intent lands in value and the bundle in
     * target.
     */
    public CharsetConfigurer(Intent intent, Bundle bundle) {
        this(intent, 14, bundle);
        type = 14;
    }

    /**
     * Stores the first argument in value and the last in target, the reverse of the next
     * constructor; acquire relies on this order, putting the channel in value and the lock in
     * target as release expects.
     */
    public CharsetConfigurer(Object obj, int i, Object obj2) {
        type = i;
        this.value = obj;
        this.target = obj2;
    }

    public CharsetConfigurer(Object obj, Object obj2, int i) {
        type = i;
        this.target = obj;
        this.value = obj2;
    }

    /**
     * An inline style attribute wins outright: value becomes a one-rule list and class is not
     * read. Otherwise each space-separated class name is trimmed and looked up in the map, with
     * unknown names skipped, so class="a b" with only "a" defined gives a list holding rule a.
     * With neither attribute value stays null and lookups go straight to the element's attributes.
     */
    public CharsetConfigurer(Attributes attributes, HashMap map) {
        type = 13;
        this.target = attributes;
        String style = AttributeUtils.findAttribute("style", attributes);
        if (style != null) {
            this.value = new ArrayList();
            ((ArrayList) this.value).add(new StyleRule(style));
            return;
        }
        String classNames = AttributeUtils.findAttribute("class", attributes);
        if (classNames != null) {
            this.value = new ArrayList();
            for (String name : classNames.split(" ")) {
                StyleRule rule = (StyleRule) map.get(name.trim());
                if (rule != null) {
                    ((ArrayList) this.value).add(rule);
                }
            }
        }
    }

    /**
     * The int argument is ignored; the result matches the two-argument form.
     */
    public CharsetConfigurer(Attributes attributes, HashMap map, int i) {
        this(attributes, map);
        type = 13;
    }

    /**
     * A synchronized map, so the cache map can be touched from several threads without external
     * locking.
     */
    public CharsetConfigurer(CacheSource source) {
        type = 2;
        this.target = Collections.synchronizedMap(new HashMap());
        this.value = source;
    }

    /**
     * Value starts as an empty LinkedList used as the queue for the host in target.
     */
    public CharsetConfigurer(QueueHost host) {
        type = 10;
        this.target = host;
        this.value = new LinkedList();
    }

    public CharsetConfigurer(QueueHost host, int i) {
        this(host);
        type = 10;
    }

    /**
     * Target stays null here; decodeBitmap fills it on first use.
     */
    public CharsetConfigurer(HistogramBinarizer binarizer) {
        type = 3;
        this.value = binarizer;
    }

    public CharsetConfigurer(CameraRecorder cameraRecorder) {
        type = 15;
        this.value = cameraRecorder;
    }

    /**
     * Opens or creates the lock file in the app's files directory and blocks in lock() until this
     * process holds an exclusive lock on it. On success it returns a type 1 instance that the
     * caller must later release; on any failure it logs, undoes what it got and returns null.
     */
    public static CharsetConfigurer acquire(Context context) {
        Throwable e;
        FileChannel fileChannel = null;
        FileLock lock = null;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = fileChannel.lock();
            return new CharsetConfigurer(fileChannel, 1, lock);
        } catch (IOException ex) {
            e = ex;
        } catch (Error ex) {
            e = ex;
        } catch (OverlappingFileLockException ex) {
            e = ex;
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
        // Releases whatever was obtained before the failure and swallows further IO errors, so no
        // lock or open channel is left behind when null is returned.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {
            }
        }
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Type 3 prints the bit grid, computing it if needed; an image with too little contrast
        // prints as an empty string instead of throwing.
        switch (type) {
            case 3:
                try {
                    BitGrid matrix = decodeBitmap();
                    return matrix.toString();
                } catch (NotFoundException e) {
                    return "";
                }
            default:
                return super.toString();
        }
    }

    // Builds a copy of the request headers with API keys and tickets masked.
    @Override
    public final void connect(URL url, Map map) {
        // Only runs when ForeignSkill.you is 2 or lower; it edits a HashMap copy, so the caller's
        // header map is never changed.
        if (ForeignSkill.you <= 2) {
            Objects.toString(url);
            Map hashMap = new HashMap(map);
            String str = (String) hashMap.get("apikey");
            if (str != null) {
                Class[] classes = ItemList.classes;
                StringBuilder stringBuilder = new StringBuilder();
                int i = 0;
                // Each match of ItemList.pattern is replaced by "-***" followed by its first
                // group, and the text between matches is copied as is.
                Matcher matcher = ItemList.pattern.matcher(str);
                while (matcher.find()) {
                    stringBuilder.append(str.substring(i, matcher.start()));
                    stringBuilder.append("-***").append(matcher.group(1));
                    i = matcher.end();
                }
                // Appends the tail after the last match; with no match at all i stays 0 and the
                // whole key is copied unchanged.
                if (i < str.length()) {
                    stringBuilder.append(str.substring(i));
                }
                hashMap.put("apikey", stringBuilder.toString());
            }
            str = (String) hashMap.get("Tickets");
            if (str != null) {
                // Every match of the ticket pattern becomes ":***".
                hashMap.put("Tickets", ItemList.ticketPattern.matcher(str).replaceAll(":***"));
            }
            hashMap.toString();
        }
    }

    @Override
    public final void showChooser() {
        // A chooser that is already set is cleared first, then the weight chooser view is made
        // visible and redrawn.
        if (DatabaseHost.getChooser((DatabaseHost) this.target) != null) {
            ((DatabaseHost) this.target).setChooser(null, true);
        }
        ToggleView toggleView = ((DatabaseHost) this.target).weightChooserView;
        toggleView.visible = true;
        toggleView.invalidate();
    }

    @Override
    public final void hideChooser() {
        // If a chooser is showing this only clears it; otherwise it shows one, connects it with 1
        // and selects the first entry of ChooserOption.options.
        if (DatabaseHost.isChooserShown((DatabaseHost) this.target)) {
            DatabaseHost.clearChooser((DatabaseHost) this.target);
            return;
        }
        DatabaseHost.showChooser((DatabaseHost) this.target).connect(1);
        ((DatabaseHost) this.target).type((ChooserOption) ChooserOption.options.get(0));
    }

    /**
     * Here target must be an Entry and value a Document; the entry's label is removed from the
     * document's value collection.
     */
    public final void clearChooser() {
        ((Document) this.value).value.remove(((Entry) this.target).label);
    }

    @Override
    public final void clearSelection() {
        // Mirrors showChooser: resets the selection label, then hides and redraws the weight
        // chooser view.
        DatabaseHost.selectAll((DatabaseHost) this.target).label.reset();
        ToggleView toggleView = ((DatabaseHost) this.target).weightChooserView;
        toggleView.visible = false;
        toggleView.invalidate();
    }

    /**
     * Value must be a LocationClient that is also an ApiClient. It wraps the handler in an
     * ActionHelper (mode 0) and an ActionTask tied to a looper and keyed by the UpdateCallback
     * name, then builds paired register (ToneMapper) and unregister (UnregisterMethod) methods
     * from one RegistrationBuilder. The pair is executed through the client's manager and posted
     * to its handler.
     */
    public final void setup(ThemeHelper themeHelper, LocationHandler locationHandler) {
        LocationClient locationClient = (LocationClient) this.value;
        LocationRequest locationRequest = themeHelper.label;
        ActionHelper actionHelper = new ActionHelper(locationHandler, 0);
        Looper mainLooper = Looper.getMainLooper();
        ApiClient apiClient = (ApiClient) locationClient;
        // Calling getClass() throws NullPointerException at once if value is null.
        apiClient.getClass();
        // Falls back to the calling thread's looper only if no main looper exists; checkNotNull
        // then fails on a thread without one.
        if (mainLooper == null) {
            mainLooper = Looper.myLooper();
            Logs.checkNotNull(mainLooper, "invalid null looper");
        }
        String simpleName = UpdateCallback.class.getSimpleName();
        ActionTask actionTask = new ActionTask(mainLooper, actionHelper, simpleName);
        Companion companion = new Companion(apiClient, actionTask);
        ClientSettings clientSettings = new ClientSettings(companion, 22, locationRequest);
        RegistrationBuilder builder = new RegistrationBuilder(null);
        builder.value = clientSettings;
        builder.type = companion;
        builder.target = actionTask;
        builder.size = 2436;
        ShapeCache shapeCache = actionTask.value;
        Logs.checkNotNull(shapeCache, "Key must not be null");
        ActionTask holder;
        ToneMapper registerMethod = new ToneMapper(builder, holder = (ActionTask) builder.target,
                (Feature[]) builder.features, builder.label, builder.size);
        UnregisterMethod unregisterMethod = new UnregisterMethod(builder, shapeCache);
        Runnable runnable = (Runnable) builder.callback;
        // Both methods need the listener key; a missing key means the ActionTask was already
        // released.
        Logs.checkNotNull(holder.value, "Listener has already been released.");
        Logs.checkNotNull((ShapeCache) unregisterMethod.key, "Listener has already been released.");
        EnemyBattle battle = apiClient.manager;
        battle.getClass();
        TaskSource taskSource = new TaskSource();
        // The same TaskSource goes to execute and into the ListenerRegistration, so the
        // registration and the executed call share one completion source; message code 8 hands the
        // registration to the handler's thread.
        battle.execute(taskSource, registerMethod.methodKey, apiClient);
        ListenerRegistration registration = new ListenerRegistration(
                new ListenerMethods(registerMethod, unregisterMethod, runnable), taskSource);
        Handler handler = battle.handler;
        handler.sendMessage(handler.obtainMessage(8, new AnimHelper(registration, battle.list.get(), apiClient)));
    }

    /**
     * Builds an ActionHelper in mode 1 around the same handler and asks the client to remove the
     * listener named by UpdateCallback's simple name, the same name setup uses. The result is
     * continued on TaskExecutors.DEFAULT by UnregisterContinuation.
     */
    public final void teardown(LocationHandler locationHandler) {
        LocationClient locationClient = (LocationClient) this.value;
        ActionHelper actionHelper = new ActionHelper(locationHandler, 1);
        RemoteApi remoteApi = (ApiClient) locationClient;
        remoteApi.getClass();
        String simpleName = UpdateCallback.class.getSimpleName();
        // An empty listener type name fails this check before any remote call is made.
        Logs.checkType(simpleName, "Listener type must not be empty");
        remoteApi.connect(new ShapeCache(simpleName, actionHelper), 2418)
                .continueWith(TaskExecutors.DEFAULT, UnregisterContinuation.INSTANCE);
    }

    /**
     * Uses target as the RemoteApi, not the LocationClient held in value. The request list holds
     * the theme's LocationRequest when present and is empty otherwise; the outcome is delivered to
     * settingsCallback through a SettingsListener in mode 1.
     */
    public final void run(ThemeHelper themeHelper, SettingsCallback settingsCallback) {
        ArrayList arrayList = new ArrayList();
        LocationRequest locationRequest = themeHelper.label;
        if (locationRequest != null) {
            arrayList.add(locationRequest);
        }
        RemoteApi remoteApi = (u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2) this.target;
        SettingsRequest settingsRequest = new SettingsRequest(arrayList, false, false);
        remoteApi.getClass();
        Anchor anchor = new Anchor();
        anchor.label = new SettingsCall(0, settingsRequest);
        anchor.type = 2426;
        remoteApi.setPosition(0, anchor.label()).setDescription(new SettingsListener(settingsCallback, 1));
    }

    @Override
    public final void execute() {
        ((Runnable) this.value).run();
    }

    @Override
    public final void refresh() {
        // Redraws the player view only when one is set.
        if (DatabaseHost.getPlayer((DatabaseHost) this.target) != null) {
            DatabaseHost.getPlayer((DatabaseHost) this.target).invalidate();
        }
    }

    /**
     * Pairs with acquire: the lock is released before its channel is closed, and IO errors are
     * logged rather than thrown.
     */
    public final void release() {
        try {
            ((FileLock) this.target).release();
            ((FileChannel) this.value).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    // Looks the attribute up in the matched style rules first, then in the element's own attributes.
    public final String getAttribute(String str) {
        ArrayList rules = (ArrayList) this.value;
        String result = null;
        // Rules are checked in list order and the first non-null value wins, so with several
        // classes the earlier class name takes precedence.
        if (rules != null && !rules.isEmpty()) {
            int size = ((ArrayList) this.value).size();
            for (int i = 0; i < size; i++) {
                result = (String) ((StyleRule) ((ArrayList) this.value).get(i)).label.get(str);
                if (result != null) {
                    break;
                }
            }
        }
        return result == null ? AttributeUtils.findAttribute(str, (Attributes) this.target) : result;
    }

    // Thresholds the luminance source against a black point estimated from a global histogram.
    public final BitGrid decodeBitmap() throws NotFoundException {
        // The grid is built once and stored in target; later calls return that same object without
        // reading the source again.
        if ((BitGrid) this.target == null) {
            HistogramBinarizer binarizer = (HistogramBinarizer) (Thresholder) this.value;
            LumaSource source = binarizer.source;
            int width = source.width;
            int height;
            BitGrid bitMatrix = new BitGrid(width, height = source.height);
            // The row buffer is reused between calls and only grows, to at least one row of the
            // image.
            if (binarizer.luminances.length < width) {
                binarizer.luminances = new byte[width];
            }
            int[] buckets = binarizer.buckets;
            // The bucket array belongs to the binarizer and is reused, so it must be zeroed before
            // sampling.
            for (int i = 0; i < 32; i++) {
                buckets[i] = 0;
            }
            // Samples four rows at 1/5 to 4/5 of the height and only the middle three fifths of
            // each row; each luminance falls into one of 32 buckets of 8 levels, so 200 goes to
            // bucket 25.
            for (int y = 1; y < 5; y++) {
                byte[] row = source.getRow(height * y / 5, binarizer.luminances);
                int right = width * 4 / 5;
                for (int x = width / 5; x < right; x++) {
                    buckets[(row[x] & 0xff) >> 3]++;
                }
            }
            int length = buckets.length;
            int firstPeakSize = 0;
            int maxBucketCount = 0;
            int firstPeak = 0;
            // Finds the tallest bucket, keeping the lowest index on ties; both counters use the
            // same test, so they end up equal.
            for (int i = 0; i < length; i++) {
                int count = buckets[i];
                if (count > firstPeakSize) {
                    firstPeak = i;
                    firstPeakSize = count;
                }
                if (count > maxBucketCount) {
                    maxBucketCount = count;
                }
            }
            int secondPeak = 0;
            int secondPeakScore = 0;
            // Weighs each bucket by count times squared distance from the first peak, favouring
            // tall buckets far away: with the first peak at 5, bucket 25 holding 10 scores 4000
            // and beats bucket 7 holding 500, which scores 2000.
            for (int i = 0; i < length; i++) {
                int distance = i - firstPeak;
                int score = buckets[i] * distance * distance;
                if (score > secondPeakScore) {
                    secondPeak = i;
                    secondPeakScore = score;
                }
            }
            // firstPeak ends up as the higher bucket index, secondPeak as the lower one
            if (firstPeak <= secondPeak) {
                int temp = firstPeak;
                firstPeak = secondPeak;
                secondPeak = temp;
            }
            // With 32 buckets the peaks must be more than 2 apart: peaks 10 and 12 throw, while 10
            // and 13 go on.
            if (firstPeak - secondPeak <= length / 16) {
                throw NotFoundException.被旅行者选中的人将被授予机灵;
            }
            int valley = firstPeak - 1;
            int bestValleyScore = -1;
            int bestValley = valley;
            // Scores each bucket between the peaks by its depth below the highest count times its
            // distance from the upper peak times its squared distance from the lower one. For
            // equal depths this favours the point two thirds of the way up: with peaks 4 and 28,
            // bucket 20 scores 8×256=2048 against 1024 for bucket 12.
            for (; valley > secondPeak; valley--) {
                int fromLower = valley - secondPeak;
                int score = (maxBucketCount - buckets[valley]) * ((firstPeak - valley) * (fromLower * fromLower));
                if (score > bestValleyScore) {
                    bestValley = valley;
                    bestValleyScore = score;
                }
            }
            // Turns the bucket index back into a luminance, so valley 16 gives 128, and pixels
            // darker than that become set bits.
            int blackPoint = bestValley << 3;
            int dataWidth = source.dataWidth;
            byte[] bArr = source.data;
            int sourceWidth = source.width;
            // When the source is a window into a larger buffer, its rows are copied into a compact
            // width×height array starting at offset 0; equal widths allow one contiguous copy.
            if (sourceWidth != dataWidth || height != source.dataHeight) {
                int area = sourceWidth * height;
                byte[] bArr2 = new byte[area];
                int inputOffset = dataWidth * 0 + 0;
                if (sourceWidth == dataWidth) {
                    System.arraycopy(bArr, inputOffset, bArr2, 0, area);
                } else {
                    for (int y = 0; y < height; y++) {
                        System.arraycopy(bArr, inputOffset, bArr2, y * sourceWidth, sourceWidth);
                        inputOffset += dataWidth;
                    }
                }
                bArr = bArr2;
            }
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    if ((bArr[offset + x] & 0xff) < blackPoint) {
                        // Each row starts at rowSize×y ints and pixel x is bit x&31 of int x/32,
                        // so x=37 is bit 5 of the row's second int.
                        int rowStart = bitMatrix.rowSize * y;
                        int index = x / 32 + rowStart;
                        bitMatrix.bits[index] |= 1 << (x & 0x1f);
                    }
                }
            }
            this.target = bitMatrix;
        }
        return (BitGrid) this.target;
    }

    @Override
    public final String toText() throws JSONException {
        // Writes each item with RecordWriter.write followed by a newline, so the text ends in a
        // newline, and an empty list gives "".
        StringBuilder stringBuilder = new StringBuilder();
        for (RecordItem item : (List<RecordItem>) ((RecordList) this.target).items) {
            ((RecordWriter) this.value).getClass();
            stringBuilder.append(RecordWriter.write(item));
            stringBuilder.append('\n');
        }
        return stringBuilder.toString();
    }

    /**
     * Returns null both when the attribute is missing and when it does not parse as a float.
     */
    public final Float getFloat(String str) {
        String attribute = getAttribute(str);
        if (attribute == null) {
            return null;
        }
        try {
            return Float.valueOf(Float.parseFloat(attribute));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Parses "#rrggbb"-style values, falling back to a few named colors.
    public final Integer getColor(String str) {
        String attribute = getAttribute(str);
        Integer color = null;
        if (attribute == null) {
            return null;
        }
        // Starts at 1 so that "red", which leaves index alone, maps to -65536.
        int index = 1;
        try {
            // Only values starting with '#' are read as hex, and the '#' is dropped. Hex values
            // carry no alpha byte, so "#ff0000" yields 16711680, while the named colors below are
            // fully opaque, such as red as -65536 (0xFFFF0000).
            if (!attribute.startsWith("#")) {
                throw new NumberFormatException(attribute);
            }
            // Short forms are not expanded: "#fff" gives 4095.
            return Integer.valueOf(Integer.parseInt(attribute.substring(1), 16));
        } catch (NumberFormatException e) {
            double[] values = AttributeUtils.you;
            // Names are matched in lower case, so "Gray" finds index 4 and gives -7829368
            // (0xFF888888); unknown names leave color null.
            String toLowerCase = attribute.toLowerCase();
            switch (toLowerCase) {
                case "yellow":
                    index = 0;
                    break;
                case "red":
                    break;
                case "blue":
                    index = 2;
                    break;
                case "cyan":
                    index = 3;
                    break;
                case "gray":
                    index = 4;
                    break;
                case "black":
                    index = 5;
                    break;
                case "green":
                    index = 6;
                    break;
                case "white":
                    index = 7;
                    break;
                case "magenta":
                    index = 8;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                    color = -256;
                    break;
                case 1:
                    color = -65536;
                    break;
                case 2:
                    color = -16776961;
                    break;
                case 3:
                    color = -16711681;
                    break;
                case 4:
                    color = -7829368;
                    break;
                case 5:
                    color = -16777216;
                    break;
                case 6:
                    color = -16711936;
                    break;
                case 7:
                    color = -1;
                    break;
                case 8:
                    color = -65281;
                    break;
                default:
                    break;
            }
            return color;
        }
    }

    @Override
    public final boolean isNull() {
        boolean z = DatabaseHost.getChooser((DatabaseHost) this.target) == null;
        if (!z) {
            ((DatabaseHost) this.target).setChooser(null, true);
        }
        return z;
    }
}
