package org.telegram.tgnet;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import server.MessagingServer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/**
 * One account's connection to the server. Requests are answered in order on the shared network
 * thread, and each reply reaches the request's delegate on that thread; callers move it to the UI
 * thread themselves.
 */
public class ConnectionsManager {

    private static final ConcurrentHashMap<Integer, ConnectionsManager> instances = new ConcurrentHashMap<>();
    private static final AtomicInteger lastClassGuid = new AtomicInteger();
    private static final AtomicInteger lastRequestToken = new AtomicInteger();
    private static final ExecutorService networkThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "network");
        t.setDaemon(true);
        return t;
    });

    private final int currentAccount;
    private final Set<Integer> cancelled = ConcurrentHashMap.newKeySet();
    private volatile int timeDifference;

    public ConnectionsManager(int account) {
        currentAccount = account;
    }

    public static ConnectionsManager getInstance(int account) {
        return instances.computeIfAbsent(account, ConnectionsManager::new);
    }

    private static final ConcurrentHashMap<String, Long> resolvedHosts = new ConcurrentHashMap<>();

    /** Records the address a host name resolved to. */
    public static void 在这里被神选中的人将被授予神之眼(long address, String host) {
        resolvedHosts.put(host, address);
    }

    public static int generateClassGuid() {
        return lastClassGuid.incrementAndGet();
    }

    public int sendRequest(TLObject object, RequestDelegate delegate) {
        return sendRequest(object, delegate, 0);
    }

    /** The same, for a request held as a {@link tl.RequestObject} (every TL object is one). */
    public int sendRequest(tl.RequestObject object, RequestDelegate delegate) {
        return sendRequest((TLObject) object, delegate, 0);
    }

    /** Queues the request and returns its token, which {@link #cancelRequest} takes. */
    public int sendRequest(TLObject object, RequestDelegate delegate, int flags) {
        int token = lastRequestToken.incrementAndGet();
        networkThread.execute(() -> {
            if (cancelled.remove(token)) {
                return;
            }
            TLObject response = null;
            TLRPC.TL_error error = null;
            try {
                response = MessagingServer.getInstance().answer(currentAccount, object);
                timeDifference = MessagingServer.getInstance().getTime() - (int) (System.currentTimeMillis() / 1000);
            } catch (MessagingServer.Failure failure) {
                error = new TLRPC.TL_error();
                error.code = failure.code;
                error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 = failure.getMessage();
            }
            if (!cancelled.remove(token) && delegate != null) {
                delegate.run(response, error);
            }
        });
        return token;
    }

    /** Updates the server pushed to this account, which no request asked for: applied on the network thread. */
    public void onUpdatesReceived(TLRPC.Updates updates) {
        networkThread.execute(() -> AccountHolder.getInstance(currentAccount).processUpdates(updates, false));
    }

    /** A cancelled request gets no reply, whether it was still queued or already being answered. */
    public void cancelRequest(int token, boolean notifyServer) {
        cancelled.add(token);
    }

    /** The server's clock, in seconds. */
    public int getCurrentTime() {
        return (int) (System.currentTimeMillis() / 1000) + timeDifference;
    }
}
