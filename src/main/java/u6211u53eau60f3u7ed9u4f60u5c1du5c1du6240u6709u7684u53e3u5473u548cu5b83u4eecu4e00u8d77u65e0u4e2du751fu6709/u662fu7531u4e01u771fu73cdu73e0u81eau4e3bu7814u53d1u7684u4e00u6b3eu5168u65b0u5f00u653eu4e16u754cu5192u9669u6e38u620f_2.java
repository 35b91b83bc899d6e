/*
 * Declares a one-argument function over plain Object: it takes one value and returns one result.
 */
package u6211u53eau60f3u7ed9u4f60u5c1du5c1du6240u6709u7684u53e3u5473u548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709;

/**
 * A function of one argument.
 */
public interface u662fu7531u4e01u771fu73cdu73e0u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2 {
    Object 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(Object value);
}
