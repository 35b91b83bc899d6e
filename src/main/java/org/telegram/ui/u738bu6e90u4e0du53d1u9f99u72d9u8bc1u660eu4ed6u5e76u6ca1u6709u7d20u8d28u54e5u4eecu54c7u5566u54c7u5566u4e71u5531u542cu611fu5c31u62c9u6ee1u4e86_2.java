package org.telegram.ui;

/** The slider screen's shared state; the marker is read to load the class before a value is posted. */
public final class u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u54e5u4eecu54c7u5566u54c7u5566u4e71u5531u542cu611fu5c31u62c9u6ee1u4e86_2 {
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏 = 1;
}
