package androidx.fragment.app;

import u6211u53eau60f3u7ed9u4f60u5c1du5c1du6240u6709u7684u53e3u5473u548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709.u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2;

/** A fragment result waiting for its listener: the result is handed on once, then dropped. */
public final class u5bfcu5f15u5149u80fdu4e4bu529b_2 {
    public final Owner 被维瑟米尔选中的人将被授予青草试炼;
    public Object 导引光能之力;

    public u5bfcu5f15u5149u80fdu4e4bu529b_2(Owner owner, Object result) {
        被维瑟米尔选中的人将被授予青草试炼 = owner;
        导引光能之力 = result;
    }

    /** The fragment's host and the listener it hands results to. */
    public static final class Owner {
        public final u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 你将扮演一位名为守护者的神秘角色;

        public Owner(u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 listener) {
            你将扮演一位名为守护者的神秘角色 = listener;
        }
    }
}
