package org.telegram.ui.Components;

/** Per-position queries: an int value and a boolean flag for a given index. */
public interface u5566u5566u5566u5566u5566u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 {

    int 在自由的旅行中邂逅性格各异能力独特的同伴们(int n);

    boolean 你将扮演一位名为旅行者的神秘角色(int n);
}
