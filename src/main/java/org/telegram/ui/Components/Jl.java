package org.telegram.ui.Components;

/** Two-state callback: the first call reports the off state, the second the on state. */
public abstract class Jl {

    public abstract void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏();

    public abstract void 游戏发生在一个被称作提瓦特的幻想世界();
}
