/*
 * Joins TelephonyCallback with its call state listener, for subclasses to implement.
 */
package telephony;

import android.telephony.TelephonyCallback;

public abstract class CallStateCallback extends TelephonyCallback
        implements TelephonyCallback.CallStateListener {
}
