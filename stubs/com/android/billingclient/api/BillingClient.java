// Stands in for com.android.billingclient.api.BillingClient (Play Billing). No store is reachable
// here, so nothing was paid: every purchase it is asked to acknowledge is answered ITEM_NOT_OWNED
// (later, on the main thread, as the store answers).
package com.android.billingclient.api;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Billing;

public class BillingClient implements Billing.Provider {
    public static final int ITEM_NOT_OWNED = 8;

    @Override
    public void provide(Billing.Token token, androidx.fragment.app.u627eu56deu5931u6563u7684u4eb2u4ebau540cu65f6_2 listener) {
        Billing.Result result = new Billing.Result();
        result.responseCode = ITEM_NOT_OWNED;
        result.length = "Item not owned";
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onResult(result));
    }
}
