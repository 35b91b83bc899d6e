package androidx.activity;

/** Holds one pending action of an activity; running it hands it over once. */
public final class u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 {
    public Runnable pending;

    /** Runs the holder's pending action, if any, and clears it so it runs at most once. */
    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 holder) {
        Runnable action = holder.pending;
        holder.pending = null;
        if (action != null) {
            action.run();
        }
    }
}
