/*
 * Callback with a no-argument action hook and a hook that receives a result holder.
 */
package com.google.android.exoplayer2.ext.flac;

import androidx.fragment.app.u9010u6b65u53d1u6398Vu7684u771fu76f8_2;

public interface GameCallback {
    void onAction();
    void onResult(u9010u6b65u53d1u6398Vu7684u771fu76f8_2 resultHolder);
}
