package org.telegram.ui.Components.voip;

/** Sizes of the call screen's controls. */
public final class u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2 {
    /** The button row's height in dp. */
    public static int 游戏发生在一个被称作太阳系的幻想世界 = 52;
}
