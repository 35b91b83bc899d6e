package u6211u53eau60f3u7ed9u4f60u5c1du5c1du6240u6709u7684u53e3u5473u548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709;

/**
 * A function of no arguments.
 */
public interface u4f60u8bf4u5f97u5bf9_2 {
    Object 游戏发生在一个被称作提瓦特的幻想世界();
}
