// Stands in for the protobuf MessageLite used by Play services clearcut: a message that knows its
// encoded size and writes itself to an output.
package com.google.android.gms.internal.clearcut;

public interface u8d34u5427u542bu6709u4e00u4e2au88abu79f0u4f5cu5b59u7b11u5dddu5427u7684u8d34u5427u4e16u754c_2 {
    int getSerializedSize();

    void writeTo(u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8_2 output);
}
