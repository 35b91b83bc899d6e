package network;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/** On a 4G network, tells the monitor 5G (9) when the display info shows a 5G override, else 4G (5). */
public final class CallbackHelper extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkMonitor monitor;

    public CallbackHelper(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean nr = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        NetworkMonitor.report(nr ? 9 : 5, monitor);
    }
}
