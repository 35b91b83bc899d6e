// Stands in for a Play services clearcut flag: its key in the shared settings provider, read with
// the process-wide context.
package com.google.android.gms.internal.clearcut;

import android.content.Context;

public class u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2 {
    public static Context 和他们一起击败强敌;
    public final String 游戏发生在一个被称作提瓦特的幻想世界;

    public u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu63d0u74e6u7279u7684u5e7bu60f3u4e16u754c_2(String key) {
        this.游戏发生在一个被称作提瓦特的幻想世界 = key;
    }
}
