package org.telegram.ui.Components;

/** Static state the send-as peer filter reads. */
public final class ao {
    public static int 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;

    private ao() {
    }
}
