package core;

import java.util.ArrayList;
import java.util.HashSet;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2;
import org.telegram.ui.x4;

import app.events.log.EventDropLogger;
import payments.Payment;
import secretroles.Coin;
import secretroles.NorthKingdom;
import secretroles.RedCity;
import secretroles.Song;
import session.Extra;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.SessionState;

/**
 * A request's reply handed to the UI thread; kind records which constructor ran and run casts the
 * slots back to its types. 0: a page of an in-chat search; 1: a checkout form; 3: an article page;
 * 6: a resolved username link; any other: one reply of a batch.
 */
public final class GuideTask implements Runnable {
    public final int kind;
    public final TLObject response;
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /** Kind 0: a search page for request number; new results go to list, their ids to seen. */
    public GuideTask(SessionState state, int requestId, TLObject response, EventDropLogger logger, ArrayList list, HashSet seen, int mode) {
        this(0, response, requestId, state, logger, list, seen, mode);
    }

    /** Kind 1: the checkout form for payment, priced price plus extra; then onDone runs. */
    public GuideTask(TLObject response, int account, Coin price, Coin extra, Runnable onDone, Payment payment) {
        this(1, response, account, price, extra, onDone, payment, null);
    }

    /** Kind 3: a page the viewer asked for with load id requestId. */
    public GuideTask(u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 viewer, TLObject response, Song song, NameUtil message, int requestId, String url) {
        this(3, response, requestId, viewer, song, message, url, null);
    }

    /** Kind 6: a username link typed as typed, resolved into target. */
    public GuideTask(x4 links, RedCity typed, NorthKingdom opener, TLObject response, RedCity target, int account) {
        this(6, response, account, links, typed, opener, target, null);
    }

    /** Any other kind: one reply of batch; expected replies in all. */
    public GuideTask(Extra batch, TLObject response, Object followUp, ArrayList list, boolean[] failed, int expected) {
        this(-1, response, expected, batch, followUp, list, failed, null);
    }

    private GuideTask(int kind, TLObject response, int number, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.kind = kind;
        this.response = response;
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                SessionState state = (SessionState) first;
                ArrayList list = (ArrayList) third;
                HashSet seen = (HashSet) fourth;
                // A reply to a request the search no longer waits for is dropped.
                if (number != state.reqId) {
                    return;
                }
                state.onPage(response, (Integer) fifth);
                for (TLRPC.Message message : state.found) {
                    if (seen.add(message.id)) {
                        list.add(message);
                    }
                }
                return;
            }
            case 1: {
                Coin price = (Coin) first;
                Coin extra = (Coin) second;
                Runnable onDone = (Runnable) third;
                Payment payment = (Payment) fourth;
                if (response != null) {
                    payment.form = response;
                    payment.currency = price.currency;
                    payment.total = price.amount + (extra != null && price.currency.equals(extra.currency) ? extra.amount : 0);
                    payment.ready = true;
                }
                if (onDone != null) {
                    onDone.run();
                }
                return;
            }
            case 3:
                ((u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2) first).onPageLoaded(response, (Song) second, (NameUtil) third, number, (String) fourth);
                return;
            case 6:
                ((x4) first).onResolved((RedCity) second, (NorthKingdom) third, response, (RedCity) fourth, number);
                return;
            default:
                ((Extra) first).onReply(response, second, (ArrayList) third, (boolean[]) fourth, number);
        }
    }
}
