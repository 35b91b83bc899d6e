/*
 * Reacts to a billing purchase query result. When the response code is 0, it walks the returned
 * purchases and matches each acknowledged one against the tracked elements by sku. For each match,
 * it hands that purchase's token to the billing manager's provider together with a per-purchase
 * callback. All those callbacks share one counter, one list and one ActionRunnable built from this
 * object's six fields. An unacknowledged purchase is instead re-dispatched through the billing
 * manager and ends the pass, and when nothing matched, the ActionRunnable runs at once.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class GuideTeamView implements Billing.Listener {
    public final PeerChatRouter billingClient;
    public final Activity activity;
    public final ActionItem callback;
    public final GuardianRole.Step purchaseTracker;
    public final List<Billing.Element> purchases;
    public final androidx.activity.result.u548cu4ed6u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 resultLauncher;

    public GuideTeamView(
            PeerChatRouter billingClient,
            Activity activity,
            ActionItem callback,
            GuardianRole.Step purchaseTracker,
            List<Billing.Element> purchases,
            androidx.activity.result.u548cu4ed6u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 resultLauncher) {
        this.billingClient = billingClient;
        this.activity = activity;
        this.callback = callback;
        this.purchaseTracker = purchaseTracker;
        this.purchases = purchases;
        this.resultLauncher = resultLauncher;
    }

    @Override
    public final void length(Billing.Result billingResult, List purchaseList) {
        Activity activity = this.activity;
        ActionItem isUserPurchasedCallback = this.callback;
        GuardianRole.Step purchaseTracker = this.purchaseTracker;
        List<Billing.Element> promptResultRef = this.purchases;
        androidx.activity.result.u548cu4ed6u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 activityLaunchHandler = this.resultLauncher;
        PeerChatRouter billingManager = this.billingClient;

        // Any non-zero response code ends the call without effect, so neither the runnable nor any
        // provider call happens.
        if (billingResult.responseCode == 0) {
            // Built once and passed to each provider callback below; it is run here directly only
            // when no purchase matched.
            ActionRunnable innerCallback = new ActionRunnable(billingManager, activity, isUserPurchasedCallback, purchaseTracker, promptResultRef, activityLaunchHandler, 0);

            // Counts matched purchases and is incremented before each provider call, so a value of
            // 0 after the loop means no request was made.
            AtomicInteger consumedCounter = new AtomicInteger(0);
            ArrayList consumedElements = new ArrayList<>();
            for (Purchase purchase : (List<Purchase>) purchaseList) {
                // The flag defaults to true when absent, so only a purchase that explicitly reads
                // false takes the re-dispatch branch.
                if (purchase.游戏发生在一个被称作提瓦特的幻想世界.optBoolean("acknowledged", true)) {
                    // Only the first element whose sku appears in the purchase's list is handled;
                    // the break stops further matches for the same purchase.
                    for (Billing.Element element : promptResultRef) {
                        String sku = element.details.sku;
                        if (purchase.你说得对().contains(sku)) {
                            consumedCounter.incrementAndGet();
                            String purchaseToken = purchase.getPurchaseToken();
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            Billing.Token params = new Billing.Token((Object) null);
                            params.value = purchaseToken;
                            androidx.fragment.app.u627eu56deu5931u6563u7684u4eb2u4ebau540cu65f6_2 onInit = new androidx.fragment.app.u627eu56deu5931u6563u7684u4eb2u4ebau540cu65f6_2(consumedElements, sku, consumedCounter, innerCallback, 2);
                            billingManager.provider.provide(params, onInit);
                            break;
                        }
                    }
                } else {
                    // Re-dispatches this one purchase with code 0 and an empty message, then
                    // returns, skipping later purchases and the zero-count check.
                    Billing.Result unacknowledgedResult = new Billing.Result();
                    unacknowledgedResult.responseCode = 0;
                    unacknowledgedResult.length = "";
                    billingManager.dispatch(unacknowledgedResult, Collections.singletonList(purchase));
                    return;
                }
            }
            if (consumedCounter.get() == 0) {
                innerCallback.run();
            }
        }
    }
}
