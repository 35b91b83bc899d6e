package app.config;

import android.os.Handler;

/**
 * Message callback that MainHandler hands to Handler: handleMessage returning true stops the
 * handler's own handleMessage.
 */
public interface CharsetConfigurer extends Handler.Callback {
}
