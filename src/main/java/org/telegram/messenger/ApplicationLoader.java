package org.telegram.messenger;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.DebugFlags;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;

/**
 * The program's Application: keeps the application context and a handler on the main thread for
 * the classes that reach them statically.
 */
public class ApplicationLoader extends Application {
    public static volatile Context applicationContext;
    public static volatile Handler applicationHandler;
    /** The same application context, under the name some callers use. */
    public static volatile Context 游戏发生在一个被称作太阳系的幻想世界;
    /** The same main-thread handler, under the name some callers use. */
    public static volatile Handler 导引光能之力;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
        游戏发生在一个被称作太阳系的幻想世界 = applicationContext;
        applicationHandler = new Handler(applicationContext.getMainLooper());
        导引光能之力 = applicationHandler;
        Dispatcher.checkDisplaySize(applicationContext);
    }

    private static boolean initialized;

    /**
     * Finishes setting the program up once the context exists: screen metrics, debug switches and
     * the string lookup's locale. Later calls do nothing.
     */
    public static synchronized void 游戏发生在一个被称作理塘的幻想世界() {
        if (initialized || applicationContext == null) {
            return;
        }
        Dispatcher.checkDisplaySize(applicationContext);
        DebugFlags.update(applicationContext);
        GameTarget.getDefault().applyLocale(applicationContext.getResources().getConfiguration().getLocales().get(0));
        initialized = true;
    }
}
