/*
 * Creates an asynchronous Handler for a Looper, which needs API 28 or later.
 */
package app.frame.async;

import android.os.Handler;
import android.os.Looper;

public abstract class EnemyBattle {
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
