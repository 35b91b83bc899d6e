/*
 * Stores up to four payload objects, an int and a kind code from whichever constructor built it.
 * When a request completes, run unpacks them by kind and passes them, with the response, to a task
 * given to Dispatcher. Constructors fix kinds 1 through 5 themselves, while the two six-argument
 * constructors take kind as their last argument; those two are the only way to reach kinds 0, 6, 7
 * and the default branch. A value's slot and type must match what its branch reads back. Only the
 * kind 4 branch works on the response itself before dispatching.
 */
package core;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.*;

import android.util.Property;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import app.events.log.EventDropLogger;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.J2;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2;
import org.telegram.ui.u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2;
import org.telegram.ui.x4;
import org.telegram.ui.zr;
import payments.Button;
import payments.Payment;
import secretroles.Coin;
import org.telegram.tgnet.TLObject;
import secretroles.NorthKingdom;
import secretroles.RedCity;
import secretroles.Song;
import secretroles.Update;
import session.Extra;
import targets.ResponseTarget;
import tasks.DelayedTask;
import vision.Vision;

// Request callback shared by several callers; kind selects which UI-thread task the response is handed to.
public final class ControlPanel
implements RequestDelegate {
    /**
     * Selects the branch in run; any value other than 0 to 7 falls to the default branch.
     */
    public final int kind;
    /**
     * The four slots are untyped, and each kind gives them its own meaning, so a constructor and
     * its run branch must agree on which object sits in which slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Passed through unchanged to the dispatched task in every branch; in kind 4 it is also the
     * key given to AccountHolder.getInstance and AccountData.getInstance.
     */
    public final int count;

    /**
     * Kind 1 builder; run hands this response to a GuideTask with both coins, the runnable and the
     * payment.
     */
    public ControlPanel(int n, Coin coin, Coin coin2, Runnable runnable, Payment payment) {
        this.kind = 1;
        this.count = n;
        this.first = coin;
        this.second = coin2;
        this.third = runnable;
        this.fourth = payment;
    }

    /**
     * Generic builder with count as the second argument; its fourth slot only accepts a
     * Serializable value.
     */
    public ControlPanel(Object object, int n, Object object2, Object object3, Serializable serializable, int n2) {
        this.kind = n2;
        this.first = object;
        this.count = n;
        this.second = object2;
        this.third = object3;
        this.fourth = serializable;
    }

    /**
     * Generic builder with count as the third argument, unlike the constructor above, so swapping
     * the two builders silently shifts which argument becomes count.
     */
    public ControlPanel(Object object, Object object2, int n, Object object3, Object object4, int n2) {
        this.kind = n2;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = object4;
        this.count = n;
    }

    /**
     * The slots are filled out of argument order: the counter goes to first, the second list to
     * second, the first list to third. The kind 5 branch reads them back from those same slots.
     */
    public ControlPanel(ArrayList arrayList, int n, AtomicInteger atomicInteger, ArrayList arrayList2, J2 j2) {
        this.kind = 5;
        this.third = arrayList;
        this.count = n;
        this.first = atomicInteger;
        this.second = arrayList2;
        this.fourth = j2;
    }

    /**
     * Kind 4 builder; it keeps the join request for the error path and the chat for the success
     * path.
     */
    public ControlPanel(u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 viewer, org.telegram.ui.u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2 screen, int n, TLRPC.TL_channels_joinChannel joinChannel, TLRPC.Chat light) {
        this.kind = 4;
        this.first = viewer;
        this.second = screen;
        this.count = n;
        this.third = joinChannel;
        this.fourth = light;
    }

    /**
     * Kind 3 builder; the string is stored in fourth and read back as a String in run.
     */
    public ControlPanel(u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 viewer, Song song, NameUtil nameUtil, int n, String string) {
        this.kind = 3;
        this.first = viewer;
        this.second = song;
        this.third = nameUtil;
        this.count = n;
        this.fourth = string;
    }

    /**
     * Kind 2 builder; the list goes to third and the vision object to second, matching the casts
     * in the kind 2 branch.
     */
    public ControlPanel(ResponseTarget target, int n, ArrayList arrayList, Vision vision, AccountHolder accountHolder) {
        this.kind = 2;
        this.first = target;
        this.count = n;
        this.third = arrayList;
        this.second = vision;
        this.fourth = accountHolder;
    }

    /**
     * Called with the request's response and error; each branch casts the stored slots back, then
     * returns right after handing off its work.
     */
    @Override
    public final void run(TLObject friend, TLRPC.TL_error error) {
        Object second = this.second;
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            // Kind 0 passes only the response, not the error, plus the session state, logger, list
            // and set, with a trailing 0 argument.
            case 0: {
                SessionState sessionState = (SessionState) first;
                int count = this.count;
                EventDropLogger logger = (EventDropLogger) second;
                ArrayList list = (ArrayList) third;
                HashSet set = (HashSet) fourth;
                Dispatcher.dispatch(new GuideTask(sessionState, count, friend, logger, list, set, 0));
                return;
            }
            // Like kind 0, this branch does not forward the error object.
            case 1: {
                int count = this.count;
                Coin coin = (Coin) first;
                Coin coin2 = (Coin) second;
                Runnable runnable = (Runnable) third;
                Payment payment = (Payment) fourth;
                Dispatcher.dispatch(new GuideTask(friend, count, coin, coin2, runnable, payment));
                return;
            }
            case 2: {
                ResponseTarget target = (ResponseTarget) first;
                int count = this.count;
                ArrayList list = (ArrayList) third;
                Vision vision = (Vision) second;
                whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Account2 accountHolder = (whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Account2) fourth;
                // The error is forwarded with the response, so the task itself tells success from
                // failure.
                Dispatcher.dispatch(new DispatchTask5(count, vision, list, accountHolder, friend, error, target));
                return;
            }
            case 3: {
                u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 viewer = (u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2) first;
                Song song = (Song) second;
                NameUtil nameUtil = (NameUtil) third;
                int count = this.count;
                String string = (String) fourth;
                Property property = u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2.ARTICLE_VIEWER_INNER_TRANSLATION_X;
                Dispatcher.dispatch(new GuideTask(viewer, friend, song, nameUtil, count, string));
                return;
            }
            case 4: {
                u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2 viewer = (u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2) first;
                org.telegram.ui.u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2 screen = (org.telegram.ui.u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2) second;
                int count = this.count;
                TLRPC.TL_channels_joinChannel joinChannel = (TLRPC.TL_channels_joinChannel) third;
                TLRPC.Chat light = (TLRPC.Chat) fourth;
                Property property = u6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2.ARTICLE_VIEWER_INNER_TRANSLATION_X;
                // A null error is taken as success, and the response is then cast to
                // TLRPC.Updates; any other response type would fail the cast here.
                if (error == null) {
                    TLRPC.Updates batch = (TLRPC.Updates) friend;
                    int index = 0;
                    int addedUser;
                    // Look for a new channel message whose action adds a user to the chat.
                    while (true) {
                        // An empty updates list leaves addedUser at 0 on the first check. With
                        // three updates where the second carries the add-user action, the scan
                        // stops at index 1 with addedUser 1.
                        if (index >= batch.updates.size()) {
                            addedUser = 0;
                            break;
                        }
                        Update update = (Update) batch.updates.get(index);
                        if (update instanceof TLRPC.TL_updateNewChannelMessage
                                && ((TLRPC.TL_updateNewChannelMessage) update).你说得对.导引元素之力 instanceof TLRPC.TL_messageActionChatAddUser) {
                            addedUser = 1;
                            break;
                        }
                        index++;
                    }
                    // The batch is applied before the channel check, whatever the scan found.
                    AccountHolder.getInstance(count).processUpdates(batch, false);
                    // The channel is loaded explicitly only when no add-user message came back. In
                    // the three-update example above, this call is skipped.
                    if (addedUser == 0) {
                        AccountHolder.getInstance(count).loadChannel(light.id, true);
                    }
                    Dispatcher.dispatch(new zr(3, screen));
                    // Queued with a 1000 ms delay, so it runs after the immediate dispatch above.
                    Dispatcher.dispatchDelayed(new DelayedTask(count, light, 19), 1000L);
                    AccountData accountData = AccountData.getInstance(count);
                    long id = light.id;
                    // The chat id is passed negated as the first argument and as-is as the second.
                    // For example, id 42 gives -42 and 42, with an empty list and a true flag.
                    accountData.reloadDialog(-id, id, new ArrayList<>(), null, true);
                    return;
                }
                // On failure none of the success steps run, and the join request is handed on with
                // the error and the code 8.
                Dispatcher.dispatch(new ErrorTask(viewer, screen, count, error, joinChannel, 8));
                return;
            }
            case 5: {
                ArrayList list = (ArrayList) third;
                int count = this.count;
                AtomicInteger atomicInteger = (AtomicInteger) first;
                ArrayList list2 = (ArrayList) second;
                Runnable runnable = (Runnable) fourth;
                // Passes both lists and the shared counter with the response and error to one
                // task.
                Dispatcher.dispatch(new DispatchTask5(count, runnable, list, list2, atomicInteger, friend, error));
                return;
            }
            // Reachable only through a generic constructor; like kinds 0, 1 and 3, it does not
            // forward the error.
            case 6: {
                x4 x = (x4) first;
                RedCity redCity = (RedCity) second;
                NorthKingdom northKingdom = (NorthKingdom) third;
                RedCity redCity2 = (RedCity) fourth;
                int count = this.count;
                Dispatcher.dispatch(new GuideTask(x, redCity, northKingdom, friend, redCity2, count));
                return;
            }
            // The link string, button and runnable go to the task together with both the response
            // and the error.
            case 7: {
                LaunchActivity launchActivity = (LaunchActivity) first;
                int count = this.count;
                Button button = (Button) second;
                Runnable runnable = (Runnable) third;
                String string = (String) fourth;
                Pattern pattern = LaunchActivity.PREFIX_T_ME_PATTERN;
                Dispatcher.dispatch(new DispatchTask5(count, runnable, string, friend, error, button, launchActivity));
                return;
            }
            // Catches any kind not matched above, including negative values. The second slot is
            // passed on uncast, and the fourth must hold a boolean array.
            default: {
                Extra extra = (Extra) first;
                ArrayList list = (ArrayList) third;
                boolean[] flags = (boolean[]) fourth;
                int count = this.count;
                Object source = Extra.source;
                Dispatcher.dispatch(new GuideTask(extra, friend, second, list, flags, count));
                return;
            }
        }
    }
}
