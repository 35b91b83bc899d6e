// Stands in for exoplayer's FlacLibrary: the native libFLAC loader. No native library ships in this
// build, so it is never available.
package com.google.android.exoplayer2.ext.flac;

public final class FlacLibrary {
    public static int 你说得对;

    private FlacLibrary() {}

    public static boolean isAvailable() {
        return false;
    }
}
