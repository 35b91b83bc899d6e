package injection;

import android.content.Context;

/** Holds the app context handed in once the first screen has one. */
public class Injector {
    public Context context;

    public static void inject(Injector injector, Context context) {
        injector.context = context.getApplicationContext();
    }
}
