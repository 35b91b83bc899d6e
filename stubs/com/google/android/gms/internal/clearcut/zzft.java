// Stands in for the protobuf CodedOutputStream.OutOfSpaceException used by Play services clearcut.
package com.google.android.gms.internal.clearcut;

import java.io.IOException;

public class zzft extends IOException {
    public zzft(int position, int limit) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space (pos " + position + " limit " + limit + ").");
    }
}
