// Stands in for androidx profileinstaller's DiagnosticsCallback: told each install result code.
package diagnostics;

public interface DiagnosticsCallback {
    void onEvent(int code, Object data);
}
