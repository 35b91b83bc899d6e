package support;

/** Told whether the location settings allow the requests asked about. */
public interface SettingsCallback {
    void onResult(boolean usable);
}
