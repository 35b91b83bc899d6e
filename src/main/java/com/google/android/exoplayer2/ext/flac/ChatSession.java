/*
 * Immutable value of kind, rank, mode and a float scale that is compared and hashed over all four
 * fields; its four string constants are fetched from Constants by index when the class loads.
 */
package com.google.android.exoplayer2.ext.flac;

import app.frame.ReunionTarget;
import StatusFlags.Constants;

public final class ChatSession implements ReunionTarget {
    public static final String KEY_0;
    public static final String KEY_1;
    public static final String KEY_2;
    public static final String KEY_3;
    public final float scale;
    public final int kind;
    public final int rank;
    public final int mode;

    public ChatSession(int kind, int rank, float scale, int mode) {
        this.kind = kind;
        this.rank = rank;
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a null check.
        if (obj instanceof ChatSession) {
            ChatSession viewport = (ChatSession) obj;
            return this.kind == viewport.kind
                    && this.rank == viewport.rank
                    && this.mode == viewport.mode
                    && this.scale == viewport.scale;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 217 (7 times 31) and folds in kind, then rank, then mode with multiplier 31;
        // for kind 1, rank 2, mode 3: 31*(218*31+2) = 209560, then (209560+3)*31 = 6496453, plus
        // the scale's raw bits.
        int result = 31 * (((217 + this.kind) * 31) + this.rank);
        return Float.floatToRawIntBits(this.scale) + ((result + this.mode) * 31);
    }

    static {
        KEY_0 = Constants.getConstant(0);
        KEY_1 = Constants.getConstant(1);
        KEY_2 = Constants.getConstant(2);
        KEY_3 = Constants.getConstant(3);
    }
}
