// Stands in for the protobuf UnsafeUtil used by Play services clearcut: whether the runtime offers
// sun.misc.Unsafe for direct buffers.
package com.google.android.gms.internal.clearcut;

public final class u751cu7f8eu5faeu7b11u7206u6740u90a3u4e9bu5c0fu9898u505au9898u5bb6_2 {
    public static final boolean 导引元素之力 = hasUnsafe();

    private static boolean hasUnsafe() {
        try {
            Class.forName("sun.misc.Unsafe");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
