package app.notify.sound;

import android.content.Context;

/**
 * Answers, for a package, which mode it uses by default and which slot it holds.
 */
public interface SoundProvider {
    int getDefaultMode(Context context, String packageName, boolean isPriority);

    int getSlot(Context context, String packageName);
}
