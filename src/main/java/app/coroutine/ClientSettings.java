/*
 * Acts as a two-argument callback whose behaviour is fixed at construction by a kind code and a
 * captured target object, and the target's type depends on that code. invoke casts both arguments
 * and the target for the chosen branch and returns the shared Payload.EMPTY, except kind 3, which
 * returns an Integer. Kind 0 forwards an HTTP header pair, kinds 1 and 2 store a named list of
 * values, kind 3 counts coroutine context elements while checking flow collection rules, kind 4
 * applies a resolved-peer RPC reply, and any other kind formats a registration-date label.
 */
package app.coroutine;

import java.util.List;

import org.telegram.tgnet.TLRPC;

import top.qwq2333.nullgram.R;

import users.User;
import users.ClickDispatcher2;

import app.request.AnimHelper;

import jobs.Chosen;

import Sampler.ChildView;
import payloads.Payload;
import scopes.LightGuideView;
import http.HeaderTarget;
import http.AnimalFriend;

import app.chart.data.HeaderLayout;
import accounts.AccountScope;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;
import callable.Companion;
import callable.ValueHolder;
import contexts.Traveler;
import contexts.TravelerKey;
import dates.DateType;
import flows.CheckedCollector;
import rpc.RpcResult;
import screens.BaseScreen;
import app.request.WorldSession;

public final class ClientSettings extends Companion implements ChildView {
    /**
     * Picks the branch in both invoke and putValues, and decides what target must be cast to, so a
     * mismatched pair fails with ClassCastException on first use.
     */
    public final int kind;
    public final Object target;

    public ClientSettings(int i, Object obj) {
        super(2);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 1 hands the list to the User target's items, and every other kind, including 2, calls
     * setValues on a WorldSession target.
     */
    public final void putValues(String str, List list) {
        switch (this.kind) {
            case 1 -> {
                app.search.indexing.Checks.put("key", str);
                app.search.indexing.Checks.put("values", list);
                ((User) this.target).items.contains(str, (Iterable) list);
            }
            default -> {
                app.search.indexing.Checks.put("name", str);
                app.search.indexing.Checks.put("values", list);
                ((WorldSession) this.target).setValues(str, (Iterable) list);
            }
        }
    }

    /**
     * Each argument pair is passed to Checks.put before use, and each branch casts obj and obj2 to
     * the types it expects.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String label;
        Payload payload = Payload.EMPTY;
        int i2 = this.kind;
        Object captured = this.target;
        switch (i2) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                app.search.indexing.Checks.put("key", str);
                app.search.indexing.Checks.put("value", str2);
                List list = ClickDispatcher2.items;
                // A header whose key Checks.contains matches against Content-Length is dropped,
                // and the method still returns the payload.
                if (!app.search.indexing.Checks.contains(str, "Content-Length")) {
                    HeaderTarget headerTarget = (HeaderTarget) captured;
                    // These getClass calls dereference the target and its url, so a null fails
                    // here with NullPointerException before anything is loaded or stored.
                    headerTarget.getClass();
                    AnimalFriend animalFriend = headerTarget.url;
                    animalFriend.getClass();
                    http.HeaderRules.load(str);
                    http.HeaderRules.store(str2, str);
                    animalFriend.emit(str, str2);
                }
                return payload;
            case 1:
                putValues((String) obj, (List) obj2);
                return payload;
            case 2:
                putValues((String) obj, (List) obj2);
                return payload;
            case 3:
                // Works as a fold step: obj is the count so far and obj2 is one element of the
                // emitting context, looked up by key in the collector's own context.
                int intValue = ((Number) obj).intValue();
                Traveler element = (Traveler) obj2;
                TravelerKey key = element.getKey();
                Traveler collectorElement = ((CheckedCollector) captured).context.get(key);
                if (key == AnimHelper.GAME_COPIED) {
                    Chosen collectorJob = (Chosen) collectorElement;
                    Chosen job = (Chosen) element;
                    // Walk up through scope coroutines until the collector's job is reached
                    while (true) {
                        if (job == null) {
                            job = null;
                            break;
                        }
                        // The walk stops at the collector's job or at the first job that is not a
                        // LightGuideView, so only LightGuideView scope jobs are skipped.
                        if (job == collectorJob || !(job instanceof LightGuideView)) {
                            break;
                        }
                        job = job.getParent();
                    }
                    // A null job never matches a non-null collector job, so emitting outside the
                    // collector's job hierarchy throws.
                    if (job != collectorJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The count rises only when the collector has a job, because with a null job
                    // both sides are null and there is nothing to count.
                    if (collectorJob != null) {
                        intValue++;
                    }
                    return Integer.valueOf(intValue);
                }
                // Integer.MIN_VALUE marks a context that differs from the collector's, and any
                // later additions keep the total negative.
                if (element != collectorElement) {
                    return Integer.MIN_VALUE;
                }
                // A count of 2 with a matching element returns 3.
                return Integer.valueOf(intValue + 1);
            case 4:
                RpcResult result = (RpcResult) obj;
                TLRPC.TL_error tL_error = (TLRPC.TL_error) obj2;
                // A null result, the error path, changes nothing and still returns the payload.
                if (result != null) {
                    TLRPC.TL_contacts_resolvedPeer tL_contacts_resolvedPeer = (TLRPC.TL_contacts_resolvedPeer) result;
                    Object value = ((ValueHolder) captured).value;
                    app.search.indexing.Checks.put(value);
                    AccountScope scope = (BaseScreen) value;
                    scope.open().first(tL_contacts_resolvedPeer.users, false);
                    scope.open().second(tL_contacts_resolvedPeer.chats, false);
                    // Users and chats are handed to open() before storage merges them, and then
                    // the peer's user_id is sent.
                    scope.storage().merge(tL_contacts_resolvedPeer.users, tL_contacts_resolvedPeer.chats, true, true);
                    scope.open().send(tL_contacts_resolvedPeer.peer.user_id);
                }
                return payload;
            default:
                DateType dateType = (DateType) obj;
                String str3 = (String) obj2;
                app.search.indexing.Checks.put("dateType", dateType);
                app.search.indexing.Checks.put("date", str3);
                // Ordinal 0 selects the approximate text, 1 older, 2 newer, and any other ordinal
                // shows the date string unformatted.
                final int ordinal = dateType.ordinal();
                if (ordinal == 0) {
                    label = GameTarget.format("RegistrationDateApproximately", R.string.RegistrationDateApproximately, str3);
                } else if (ordinal == 1) {
                    label = GameTarget.format("RegistrationDateOlder", R.string.RegistrationDateOlder, str3);
                } else if (ordinal != 2) {
                    label = str3;
                } else {
                    label = GameTarget.format("RegistrationDateNewer", R.string.RegistrationDateNewer, str3);
                }
                ((HeaderLayout) captured).invoke(label);
                return payload;
        }
    }
}
