// Stands in for a Play services clearcut internal: a flag read that is retried until it needs no
// caller identity.
package com.google.android.gms.internal.clearcut;

public interface u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2 {
    Object 在这里被神选中的人将被授予神之眼();
}
