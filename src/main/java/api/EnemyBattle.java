package api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

import client.ApiClient;
import completion.TaskSource;

/**
 * Runs a client's calls on the main thread. Message 8 registers a listener.
 */
public final class EnemyBattle {
    public static final int MSG_REGISTER = 8;
    /** The client's connection generation, stamped on each queued call. */
    public final AtomicInteger list = new AtomicInteger();

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != MSG_REGISTER) {
                return;
            }
            AnimHelper call = (AnimHelper) msg.obj;
            ListenerRegistration registration = call.registration;
            registration.methods.register.register(call.client, registration.source);
        }
    };

    /** Marks source as the result of the call methodKey on client. */
    public void execute(TaskSource source, int methodKey, ApiClient client) {
        source.methodKey = methodKey;
    }
}
