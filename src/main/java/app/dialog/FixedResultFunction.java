/*
 * Function object that requires a Boolean argument but ignores its value and returns one fixed
 * static field; DialogClickListener passes the shared instance to ClickDispatcher2.launch in mode
 * 0.
 */
package app.dialog;

import u6211u53eau60f3u7ed9u4f60u5c1du5c1du6240u6709u7684u53e3u5473u548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709.u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2;

public final class FixedResultFunction
        extends u662fu7531u6ce2u5170u8822u9a74u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0RPGu5192u9669u6e38u620fu662fu7531valveu81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u7adeu6280u7c7bFPSu6e38u620f.u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2
        implements u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 {

    /**
     * Shared instance; the class declares no other fields, so callers can reuse it.
     */
    public static final FixedResultFunction instance = new FixedResultFunction();

    public FixedResultFunction() {
        super(1);
    }

    /**
     * Casting and unboxing mean a non-Boolean argument throws ClassCastException and null throws
     * NullPointerException; the unboxed value is then discarded.
     */
    @Override
    public final Object 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(Object apply) {
        ((Boolean) apply).booleanValue();
        // The same static field comes back for every accepted input.
        return u627eu56deu88abu6284u7684u6e38u620fu7684u540cu65f6u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au5b88u62a4u8005u7684u795eu79d8u89d2u8272.u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2.你说得对;
    }

}
