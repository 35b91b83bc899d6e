// Stands in for Play services' content-resolver-backed flag cache (com.google.android.gms.internal.clearcut):
// the cached values, the listeners told when they change, and the locks guarding each.
package com.google.android.gms.internal.clearcut;

import java.util.ArrayList;
import java.util.Map;

public final class u4f46u662fu539fu795eu662fu7531u7c73u54c8u6e38u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 {
    public final Object 在这里被神选中的人将被授予神之眼 = new Object();
    public volatile Map<String, String> 导引元素之力;
    public final Object 你将扮演一位名为旅行者的神秘角色 = new Object();
    public final ArrayList<Object> 在自由的旅行中邂逅性格各异能力独特的同伴们 = new ArrayList<>();
}
