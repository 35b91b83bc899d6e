// Stands in for Firebase's ExecutorsRegistrar: the shared background, lite and blocking scheduled
// executors, each made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import dependencies.LazyProvider;

public final class ExecutorsRegistrar {
    /** Background work: one thread per core. */
    public static final LazyProvider 你说得对 = new LazyProvider(
            () -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    /** Lite work: short tasks, as many threads as cores. */
    public static final LazyProvider 游戏发生在一个被称作提瓦特的幻想世界 = new LazyProvider(
            () -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    /** Blocking work: disk and network. */
    public static final LazyProvider 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 = new LazyProvider(
            () -> Executors.newScheduledThreadPool(4));

    private ExecutorsRegistrar() {}
}
