package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/**
 * One search inside a chat: the query, the messages found so far (newest first), how many the
 * server counts in all (length) and which one is shown (current.value, 0 = newest). Pages come
 * back through RequestResultHandler and OverlayHolder; CacheTask2 tells the screen
 * ({@link GameHelper#updateEvent} with length, position, false).
 */
public class SessionState {

    public static final int PAGE_SIZE = 20;

    /** The account's messages controller ({@code start()}) and notification centre. */
    public final AccountHolder store;
    public final MessageHub helperProvider;
    public final long dialogId;
    public final String query;
    public final ArrayList<TLRPC.Message> found = new ArrayList<>();
    public int length;
    public final Position current = new Position();
    /** A page request is in flight; its token is reqId. */
    public boolean pending;
    public int reqId;

    public static final class Position {
        public int value;
    }

    public SessionState(int account, long dialogId, String query) {
        this.store = AccountHolder.getInstance(account);
        this.helperProvider = store;
        this.dialogId = dialogId;
        this.query = query;
    }

    /** Starts the search over: what was found is dropped and the first page is asked for. */
    public void refresh() {
        if (pending) {
            store.getConnectionsManager().cancelRequest(reqId, true);
        }
        found.clear();
        length = 0;
        current.value = 0;
        load(0);
    }

    /** Asks for the page older than what was found (mode 0 first page, 1 next page). */
    private void load(int mode) {
        TLRPC.TL_messages_search req = new TLRPC.TL_messages_search();
        req.peer = store.getMessagesController().getInputPeer(dialogId);
        req.q = query;
        req.limit = PAGE_SIZE;
        req.offset_id = mode == 0 || found.isEmpty() ? 0 : found.get(found.size() - 1).id;
        pending = true;
        reqId = store.getConnectionsManager().sendRequest(req, new RequestResultHandler(this, mode == 0 ? 0 : 2));
    }

    /**
     * Moves to the next older result. Past the loaded ones the next page is asked for (the move
     * happens when it arrives); at the last result nothing changes. Tells the screen otherwise.
     */
    public static void handle(SessionState state) {
        if (state.pending) {
            return;
        }
        if (state.current.value + 1 < state.found.size()) {
            state.current.value++;
            new CacheTask2(state, 0).run();
        } else if (state.found.size() < state.length) {
            state.load(1);
        }
    }

    /**
     * A page arrived (on the UI thread): mode 0 replaces what was found, mode 1 appends and moves
     * to the first new result. A failed or empty answer ends the search where it is.
     */
    public void onPage(TLObject response, int mode) {
        pending = false;
        if (response instanceof TLRPC.messages_Messages) {
            TLRPC.messages_Messages page = (TLRPC.messages_Messages) response;
            AccountHolder controller = store.getMessagesController();
            controller.putUsers(page.users);
            controller.putChats(page.chats);
            if (mode == 0) {
                found.clear();
                current.value = 0;
            }
            int before = found.size();
            found.addAll(page.messages);
            length = mode == 0 ? page.count : Math.max(length, found.size());
            if (mode != 0 && found.size() > before) {
                current.value = before;
            }
            if (page.messages.isEmpty()) {
                length = found.size();
            }
        } else if (mode == 0) {
            found.clear();
            length = 0;
        } else {
            length = found.size();
        }
        new CacheTask2(this, 0).run();
    }

    /** The result shown now, or null when nothing was found. */
    public TLRPC.Message getCurrent() {
        return current.value < found.size() ? found.get(current.value) : null;
    }
}
