package app.requests;

import java.util.HashMap;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;

import app.async.SuspendCallback;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Per-account requests for suspending Kotlin callers: sends through the account's connection, lets
 * the callback handle the answer, then resumes the caller (a Kotlin
 * continuation or a SuspendCallback) with it.
 */
public class RequestManager {

    /** One per account; callers create and look up under a lock on this class. */
    public static final HashMap<Integer, RequestManager> instances = new HashMap<>();

    private final int account;

    public RequestManager(int account) {
        this.account = account;
    }

    /**
     * Always suspends: the continuation is resumed with the response, or with a failure carrying the
     * error's code and text.
     */
    @SuppressWarnings("unchecked")
    public Object sendRequest(TLObject request, int flags, RequestDelegate callback, Object continuation) {
        ConnectionsManager.getInstance(account).sendRequest(request, (response, error) -> {
            callback.run(response, error);
            Object result = response;
            if (error != null) {
                result = ResultKt.createFailure(new IllegalStateException(error.code + ": " + error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏));
            }
            if (continuation instanceof SuspendCallback) {
                ((SuspendCallback) continuation).resumeWith(result);
            } else {
                ((Continuation<Object>) continuation).resumeWith(result);
            }
        }, flags);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
