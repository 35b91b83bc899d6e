package u4f46u662fu9b3cu6ce3u4e94;

/** Told each time a list's content moves (dx, dy pixels). */
public abstract class u4f60u4e0du4f1au56deu7b3c_2 {
    public abstract void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(u53bbu8054u5408u56fdu5b66u82f1u6587_2 view, int dx, int dy);
}
