/*
 * Gives the callback true only when the check's result is Boolean.TRUE, so null or any other
 * result counts as false; modes other than 1 do nothing.
 */
package support;

import completion.TaskSource;

/** Hands a settings check's result to its callback (mode 1). */
public class SettingsListener implements TaskSource.SuccessListener {
    public final SettingsCallback callback;
    public final int mode;

    public SettingsListener(SettingsCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object result) {
        if (mode == 1) {
            callback.onResult(Boolean.TRUE.equals(result));
        }
    }
}
