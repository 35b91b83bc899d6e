package core;

import java.util.concurrent.ConcurrentHashMap;

import org.telegram.tgnet.RequestDelegate;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Sends an account's queued requests; deferred handlers hand requests to it. */
public class RequestSender extends BaseController {
    private static final ConcurrentHashMap<Integer, RequestSender> instances = new ConcurrentHashMap<>();

    public RequestSender(int account) {
        super(account);
    }

    public static RequestSender getInstance(int account) {
        return instances.computeIfAbsent(account, RequestSender::new);
    }

    /**
     * Sends request with the connection flags. The reply goes to delegate (if any) on the network
     * thread; when keep is set it is also kept in the request. onDone runs on the main thread after.
     */
    public void send(SendRequest request, RequestDelegate delegate, boolean keep, int flags, Runnable onDone) {
        request.token = getConnectionsManager().sendRequest(request.request, (response, error) -> {
            if (keep) {
                request.response = response;
                request.error = error;
            }
            request.done = true;
            if (delegate != null) {
                delegate.run(response, error);
            }
            if (onDone != null) {
                Dispatcher.dispatch(onDone);
            }
        }, flags);
    }
}
