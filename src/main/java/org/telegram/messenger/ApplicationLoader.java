package org.telegram.messenger;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

/**
 * The program's Application: keeps the application context and a handler on the main thread for
 * the classes that reach them statically.
 */
public class ApplicationLoader extends Application {
    public static volatile Context applicationContext;
    public static volatile Handler applicationHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
        applicationHandler = new Handler(applicationContext.getMainLooper());
    }
}
