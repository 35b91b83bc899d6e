// Stands in for androidx profileinstaller's log diagnostics: writes each result code to the log.
package profile;

import android.util.Log;

import diagnostics.DiagnosticsCallback;

public final class ProfileDiagnostics {
    public static final DiagnosticsCallback logger =
            (code, data) -> Log.d("ProfileInstaller", "result " + code + (data != null ? " " + data : ""));

    private ProfileDiagnostics() {}
}
