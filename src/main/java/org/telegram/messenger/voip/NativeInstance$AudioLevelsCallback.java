package org.telegram.messenger.voip;

public interface NativeInstance$AudioLevelsCallback {
    // Per source: its level (0..1) and whether it carries voice; source 0 is this side.
    void run(int[] ssrcs, float[] levels, boolean[] voice);
}
