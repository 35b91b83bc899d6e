/*
 * Value object of three ints and a byte array that is compared by the array's contents and hashed
 * lazily with the result cached. Four string constants are fetched from Constants by index and a
 * shared EMPTY instance is built when the class loads. toString reports only whether data is
 * present, not its bytes.
 */
package com.google.android.exoplayer2.ext.flac;

import app.frame.ReunionTarget;
import StatusFlags.Constants;
import com.google.android.exoplayer2.ext.flac.u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2;
import java.util.Arrays;

public final class FlacExtractorsFactory implements ReunionTarget {
    public static final String KEY_0;
    public static final String KEY_1;
    public static final String KEY_2;
    public static final String KEY_3;
    public static final u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 EMPTY;
    public final int kind;
    public final int rank;
    public final int mode;
    /**
     * Stored as given, without copying, and read by both equals and hashCode.
     */
    public final byte[] data;
    /**
     * Zero means not yet computed, so a hash that works out to zero is recomputed on each call.
     */
    public int cachedHash;

    static {
        KEY_0 = Constants.getConstant(0);
        KEY_1 = Constants.getConstant(1);
        KEY_2 = Constants.getConstant(2);
        KEY_3 = Constants.getConstant(3);
        EMPTY = new u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2(28);
    }

    public FlacExtractorsFactory(int kind, int rank, int mode, byte[] data) {
        this.kind = kind;
        this.rank = rank;
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class c = obj.getClass();
            // Exact class match; null was already excluded by the check above.
            if (FlacExtractorsFactory.class == c) {
                FlacExtractorsFactory that = (FlacExtractorsFactory) obj;
                // Arrays.equals compares element by element and treats two null arrays as equal.
                return kind == that.kind && rank == that.rank && mode == that.mode && Arrays.equals(data, that.data);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (cachedHash == 0) {
            int h = 17;
            h = h * 31 + kind;
            h = h * 31 + rank;
            h = h * 31 + mode;
            // Arrays.hashCode gives 0 for null data; for kind 1, rank 0, mode 0 and null data:
            // 17*31+1 = 528, then 16368, 507408, and 15729648.
            cachedHash = h * 31 + Arrays.hashCode(data);
        }
        return cachedHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorInfo(");
        sb.append(kind);
        sb.append(", ");
        sb.append(rank);
        sb.append(", ");
        sb.append(mode);
        sb.append(", ");
        // Prints true or false, so instances with different bytes can print the same text.
        sb.append(data != null);
        sb.append(")");
        return sb.toString();
    }
}
