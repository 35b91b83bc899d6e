// Stands in for a Play services clearcut logger internal: the holder a playback watcher is posted
// for, and its log-source tag.
package com.google.android.gms.internal.clearcut;

public final class u62bdu6b7bu6211u4e2abyd_2 {
    public static int 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 = 0;
}
