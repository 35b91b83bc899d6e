/*
 * Builds a SoundSource from a context, package name and fallback sound provider.
 */
package app.notify.sound;

import android.content.Context;

import app.source.SoundSource;

public interface SoundSourceFactory {
    SoundSource create(Context context, String packageName, SoundProvider defaultSoundProvider);
}
