/*
 * Wraps an IBinder as a BaseParcel for the named fused location provider callback interface.
 */
package app.location.callback;

import android.os.IBinder;

import binder.BaseParcel;

public final class LightGuideView extends BaseParcel implements ShadowGuard {
    public LightGuideView(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
    }
}
