// Stands in for Play services' location settings client; it answers from the device's own
// location settings (client.ApiClient does the work).
package com.google.android.gms.internal.clearcut;

import android.content.Context;

public class u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2 extends client.ApiClient {
    public u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620f_2(Context context) {
        super(context);
    }
}
