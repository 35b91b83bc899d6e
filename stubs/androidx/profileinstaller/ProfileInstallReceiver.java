// Stands in for androidx.profileinstaller's ProfileInstallReceiver: the receiver asked to install
// an ART profile. This build ships no profile, so every request reports that nothing was written.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import profile.ProfileDiagnostics;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /** The result code the installer reports when the app has no profile to install. */
    public static final int RESULT_DESIRED_FORMAT_UNSUPPORTED = 5;

    @Override
    public void onReceive(Context context, Intent intent) {
        ProfileDiagnostics.logger.onEvent(RESULT_DESIRED_FORMAT_UNSUPPORTED, null);
        setResultCode(RESULT_DESIRED_FORMAT_UNSUPPORTED);
    }
}
