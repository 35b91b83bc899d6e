package app.config;

import kotlin.ResultKt;

/**
 * Checks the value a suspended block is resumed with.
 */
public final class u9010u6b65u964du4f4eu8d34u5427u7684u7d20u8d28u5728u81eau7531u7684u53d1u5e16u4e2du9082u9005u6027u683cu5404u5f02u7684u8d34u5427u8001u9f20u4eec_2 {

    /** A block resumed with a failure rethrows it before doing any work. */
    public static void 是由棒鸡自主研发的一款全新开放世界冒险游戏(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
