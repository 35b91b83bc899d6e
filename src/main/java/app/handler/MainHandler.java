/*
 * Handler bound to a given looper, optionally with a message callback; both constructors also call
 * Looper.getMainLooper() and discard its result.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

import app.config.CharsetConfigurer;

public class MainHandler extends Handler {
    // every variant is set up the same way
    public MainHandler(Looper looper, int variant) {
        super(looper);
        Looper.getMainLooper();
    }
    /**
     * The callback is passed to Handler, so it sees each message before handleMessage does.
     */
    public MainHandler(Looper looper, CharsetConfigurer callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
