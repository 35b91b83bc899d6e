package app.config;

import android.content.Context;
import android.os.Build;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import app.concurrent.ActionItem;
import app.frame.async.ActionDispatcher;
import app.frame.async.AnimationUpdateDispatcher;
import org.telegram.messenger.FileLog;

/**
 * Writes the start-up profile shipped in the app's assets to the place the system's compiler
 * reads it from, once per installed version of the app. The shipped profile must be in the
 * format version of this Android release (RoadConfig); releases outside 7 to 13 are not supported.
 */
public final class SmokeHelper {
    /** Results given to the listener's onEvent. */
    public static final int WRITTEN = 1, ALREADY_WRITTEN = 2, UNSUPPORTED_SDK = 3, NO_PROFILE = 4, CANNOT_WRITE = 5, WRONG_VERSION = 6;
    /** Where the shipped profile lies in the assets. */
    public static final String PROFILE_ASSET = "dexopt/baseline.prof";
    /** The file in the app's files dir that holds the update time of the version written for. */
    public static final String MARKER = "profile_written_for.dat";

    /** The listener start-up passes: it logs every result that is not a success. */
    public static final AnimationUpdateDispatcher executor = new AnimationUpdateDispatcher() {
        @Override
        public void onEvent(int time, Object content) {
            if (time != WRITTEN && time != ALREADY_WRITTEN) {
                FileLog.e("start-up profile not written: " + time + (content != null ? " " + content : ""));
            }
        }

        @Override
        public void onFinish() {
            FileLog.e("start-up profile is stored compressed");
        }
    };

    private SmokeHelper() {
    }

    /** The file the system reads the app's current profile from. */
    public static File profileFile(Context context) {
        return new File("/data/misc/profiles/cur/0/" + context.getPackageName(), "primary.prof");
    }

    /**
     * Writes the profile unless this version was already written for (force writes anyway);
     * results go to listener through executor.
     */
    public static void length(Context context, ActionItem executor, AnimationUpdateDispatcher listener, boolean force) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File target = profileFile(app);
        ActionDispatcher writer = new ActionDispatcher(app.getAssets(), executor, listener, PROFILE_ASSET, target);
        long updateTime;
        try {
            updateTime = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).lastUpdateTime;
        } catch (Exception e) {
            writer.length(CANNOT_WRITE, e);
            return;
        }
        File marker = new File(app.getFilesDir(), MARKER);
        if (!force && readMarker(marker) == updateTime) {
            writer.length(ALREADY_WRITTEN, null);
            return;
        }
        if (writer.key == null) {
            writer.length(UNSUPPORTED_SDK, Build.VERSION.SDK_INT);
            return;
        }
        try (InputStream in = writer.openStream(app.getAssets(), PROFILE_ASSET)) {
            if (in == null) {
                writer.length(NO_PROFILE, null);
                return;
            }
            byte[] header = new byte[8];
            if (in.read(header) != 8 || !Arrays.equals(Arrays.copyOf(header, 4), RoadConfig.MAGIC)
                    || !Arrays.equals(Arrays.copyOfRange(header, 4, 8), writer.key)) {
                writer.length(WRONG_VERSION, null);
                return;
            }
            if (!target.getParentFile().isDirectory() || !target.getParentFile().canWrite()) {
                writer.length(CANNOT_WRITE, target.getParentFile());
                return;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                out.write(header);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(marker))) {
                out.writeLong(updateTime);
            }
            writer.length(WRITTEN, target);
        } catch (IOException e) {
            writer.length(CANNOT_WRITE, e);
        }
    }

    private static long readMarker(File marker) {
        if (!marker.exists()) {
            return -1;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(marker))) {
            return in.readLong();
        } catch (IOException e) {
            return -1;
        }
    }
}
