package org.telegram.ui;

import android.content.ComponentName;
import android.content.Context;

/**
 * The launcher entries the app can show; each is one launcher component of the manifest.
 */
public enum LauncherIcon {
    DEFAULT(LaunchActivity.class.getName());

    public final String className;

    LauncherIcon(String className) {
        this.className = className;
    }

    public static LauncherIcon[] getAll() {
        return values();
    }

    public ComponentName getComponentName(Context context) {
        return new ComponentName(context.getPackageName(), className);
    }
}
