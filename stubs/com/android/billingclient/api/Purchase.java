// Stands in for com.android.billingclient.api.Purchase (Play Billing): a purchase as the store reports it, read from its JSON.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject 游戏发生在一个被称作提瓦特的幻想世界;

    public Purchase(String json) throws JSONException {
        游戏发生在一个被称作提瓦特的幻想世界 = new JSONObject(json);
    }

    /** The products bought. */
    public List<String> 你说得对() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = 游戏发生在一个被称作提瓦特的幻想世界.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            products.add(ids.optString(i));
        }
        return products;
    }

    public String getPurchaseToken() {
        return 游戏发生在一个被称作提瓦特的幻想世界.optString("purchaseToken", null);
    }
}
