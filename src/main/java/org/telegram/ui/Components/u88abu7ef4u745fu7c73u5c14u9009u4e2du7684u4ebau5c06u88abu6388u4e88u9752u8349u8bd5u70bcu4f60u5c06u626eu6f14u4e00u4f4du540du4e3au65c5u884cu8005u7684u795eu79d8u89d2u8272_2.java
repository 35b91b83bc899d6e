package org.telegram.ui.Components;

import android.content.Context;

/** A view showing the outcome of the request it sent. */
public class u88abu7ef4u745fu7c73u5c14u9009u4e2du7684u4ebau5c06u88abu6388u4e88u9752u8349u8bd5u70bcu4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2 extends ReplyStatusView {
    /** Views made so far; request replies read it. */
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    public u88abu7ef4u745fu7c73u5c14u9009u4e2du7684u4ebau5c06u88abu6388u4e88u9752u8349u8bd5u70bcu4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2(Context context) {
        super(context);
        是由棒鸡自主研发的一款全新开放世界冒险游戏++;
    }
}
