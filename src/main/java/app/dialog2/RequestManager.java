package app.dialog2;

import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;

import util.PeerId;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Sends requests in batches: each batch's replies are collected and delivered together, in
 * request order, once the last one is in. A batch asked for while one is running waits and goes
 * out when that one ends.
 */
public final class RequestManager {
    public final int currentAccount;
    /** Tokens of the requests still waiting for their reply. */
    public final ArrayList<Integer> activeRequestIds = new ArrayList<>();
    /** The batch waiting for the running one to end, or null. */
    public ArrayList queuedRequests;
    /** The waiting batch's completion callback, or null. */
    public Runnable queuedOnComplete;
    public int requestOptions;
    public final BatchState batchState = new BatchState();
    public final ArrayList queuedWriters = new ArrayList();
    public final ArrayList activeWriters = new ArrayList();
    public final PeerId writersByKey = new PeerId();
    public boolean loading;
    private int lastTag;

    public RequestManager(int account) {
        currentAccount = account;
    }

    /** requests holds Pair(request, delegate) entries. */
    public void sendRequests(ArrayList requests, int options) {
        sendRequests(requests, options, requests == queuedRequests ? queuedOnComplete : null);
    }

    public void sendRequests(ArrayList requests, int options, Runnable onComplete) {
        requestOptions = options;
        if (loading) {
            queuedRequests = requests;
            queuedOnComplete = onComplete;
            return;
        }
        queuedRequests = null;
        if (requests.isEmpty()) {
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }
        loading = true;
        int tag = ++lastTag;
        ArrayList responses = new ArrayList();
        for (int i = 0; i < requests.size(); i++) {
            responses.add(null);
        }
        AtomicInteger completed = new AtomicInteger();
        for (int i = 0; i < requests.size(); i++) {
            final int index = i;
            AtomicInteger requestId = new AtomicInteger();
            TLObject request = (TLObject) ((Pair) requests.get(i)).first;
            int token = ConnectionsManager.getInstance(currentAccount).sendRequest(request, (response, error) ->
                    Dispatcher.runOnUiThread(new BatchRequestRunner(index, tag, onComplete, responses, requests, requestId, completed, response, error, this)), options);
            requestId.set(token);
            activeRequestIds.add(token);
        }
    }

    /** The running batch has delivered its replies. */
    public void onRequestsFinished() {
        loading = false;
    }
}
