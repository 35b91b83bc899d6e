package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.events.EventMessage;

/**
 * Delivers event messages on one thread's looper.
 */
public final class Handler2 {
    public final Handler handler;

    public Handler2(Looper looper, Handler.Callback callback) {
        this.handler = new Handler(looper, callback);
    }

    /** Returns false when the looper has quit and the message was dropped. */
    public boolean send(EventMessage event) {
        return handler.sendMessage(Message.obtain(handler, event.what, event.obj));
    }
}
