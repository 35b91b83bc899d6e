/*
 * Holds what is needed to dispatch work on an executor: a name, a file, an
 * AnimationUpdateDispatcher listener, and a byte table picked by Android API level when the object
 * is built. length posts a DispatchTask carrying this object, a time and a payload to that
 * executor. openStream opens an asset through its file descriptor and tells the listener to finish
 * when the asset cannot be opened that way because it is compressed.
 */
package app.frame.async;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import app.concurrent.ActionItem;
import app.config.RoadConfig;

public final class ActionDispatcher {
    public final String TintedDrawable;
    public final AnimationUpdateDispatcher length;
    public final Executor executor;
    public final File file;
    public final byte[] key;
    public byte[] bytes;
    public FantasyWorld[] companions;
    public boolean started = false;
    public ActionDispatcher(AssetManager assetManager, ActionItem value, AnimationUpdateDispatcher callback, String name, File file) {
        // The ActionItem becomes the Executor that every later length call posts to.
        this.executor = value;
        this.length = callback;
        this.TintedDrawable = name;
        this.file = file;
        byte[] data; // per-API-level table, none outside API 24..33
        // Releases newer than TIRAMISU get a null key here, and releases older than N get one
        // through the default branch below, so only API 24 to 33 get a table.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.N:
                case Build.VERSION_CODES.N_MR1: {
                    data = RoadConfig.TintedDrawable;
                    break;
                }
                case Build.VERSION_CODES.O: {
                    data = RoadConfig.dataB;
                    break;
                }
                case Build.VERSION_CODES.O_MR1: {
                    data = RoadConfig.dataC;
                    break;
                }
                case Build.VERSION_CODES.P:
                case Build.VERSION_CODES.Q:
                case Build.VERSION_CODES.R: {
                    data = RoadConfig.length;
                    break;
                }
                case Build.VERSION_CODES.S:
                case Build.VERSION_CODES.S_V2:
                case Build.VERSION_CODES.TIRAMISU: {
                    data = RoadConfig.dataE;
                    break;
                }
                default: {
                    data = null;
                }
            }
        } else {
            data = null;
        }
        // key can be null, so any reader of it has to handle that case.
        this.key = data;
    }

    public final void length(int time, Serializable serializable) {
        // Returns at once, because the task runs on the executor and nothing here waits for it.
        executor.execute(new DispatchTask(this, time, serializable, 0));
    }

    public final FileInputStream openStream(AssetManager assetManager, String name) throws IOException {
        FileInputStream fileInputStream;
        try {
            fileInputStream = assetManager.openFd(name).createInputStream();
        } catch (FileNotFoundException e) {
            String msg = e.getMessage();
            // onFinish fires only when the message mentions compression. Other
            // FileNotFoundExceptions still return null without notice, and other IOExceptions
            // reach the caller.
            if (msg != null && msg.contains("compressed")) {
                length.onFinish();
            }
            fileInputStream = null;
        }
        return fileInputStream;
    }

}
