/*
 * Fixed implementation of the imported interface: the int method always returns 0 and the boolean
 * method always returns true, whatever argument is passed.
 */
package app.ui.animation;

import org.telegram.ui.Components.u5566u5566u5566u5566u5566u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2;

public final class GameConfig
implements u5566u5566u5566u5566u5566u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 {
    @Override
    public final int 在自由的旅行中邂逅性格各异能力独特的同伴们(int n) {
        return 0;
    }

    @Override
    public final boolean 你将扮演一位名为旅行者的神秘角色(int n) {
        return true;
    }
}
