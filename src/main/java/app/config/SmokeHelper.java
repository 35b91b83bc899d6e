package app.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import app.frame.async.AnimationUpdateDispatcher;
import org.telegram.messenger.FileLog;

/**
 * Writes the start-up profile shipped in the app's assets to the place the system's compiler
 * reads it from, once per installed version of the app.
 */
public final class SmokeHelper {
    /** Results given to the listener's onEvent. */
    public static final int WRITTEN = 1, ALREADY_WRITTEN = 2, UNSUPPORTED_SDK = 3, NO_PROFILE = 4, CANNOT_WRITE = 5;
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

    /** The directory the system reads the app's current profile from. */
    public static File profileDir(Context context) {
        return new File("/data/misc/profiles/cur/0/" + context.getPackageName());
    }

    /**
     * Writes the profile unless this version was already written for (force writes anyway);
     * results go to listener through executor.
     */
    public static void length(Context context, Executor executor, AnimationUpdateDispatcher listener, boolean force) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        long updateTime;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            updateTime = info.lastUpdateTime;
        } catch (Exception e) {
            report(executor, listener, CANNOT_WRITE, e);
            return;
        }
        File marker = new File(app.getFilesDir(), MARKER);
        if (!force && readMarker(marker) == updateTime) {
            report(executor, listener, ALREADY_WRITTEN, null);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            report(executor, listener, UNSUPPORTED_SDK, Build.VERSION.SDK_INT);
            return;
        }
        File target = new File(profileDir(app), "primary.prof");
        try (InputStream in = app.getAssets().open(PROFILE_ASSET)) {
            if (!target.getParentFile().isDirectory() || !target.getParentFile().canWrite()) {
                report(executor, listener, CANNOT_WRITE, target.getParentFile());
                return;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(marker))) {
                out.writeLong(updateTime);
            }
            report(executor, listener, WRITTEN, target);
        } catch (IOException e) {
            report(executor, listener, e instanceof java.io.FileNotFoundException ? NO_PROFILE : CANNOT_WRITE, e);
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

    private static void report(Executor executor, AnimationUpdateDispatcher listener, int result, Object data) {
        executor.execute(() -> listener.onEvent(result, data));
    }
}
