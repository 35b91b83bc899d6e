package uihelpers;

/** Told a new volume level. */
public interface IntCallback {
    void setVolume(int value);
}
