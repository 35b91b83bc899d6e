package androidx.activity;

/** Holds a pending edit; a posted task runs it once and clears it. */
public class u4f46u662fu70dfu795e_2 {
    public Runnable 游戏发生在一个被称作太阳系的幻想世界;
}
