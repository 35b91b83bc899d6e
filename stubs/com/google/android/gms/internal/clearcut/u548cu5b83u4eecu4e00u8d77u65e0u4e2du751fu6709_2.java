// Stands in for a Play services clearcut internal: the action handler a logger may be given; the
// app's code only checks that none is given.
package com.google.android.gms.internal.clearcut;

public interface u548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709_2 {
}
