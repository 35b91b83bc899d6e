// Stands in for Firebase's TransportRegistrar: the three transport factories it registers (legacy,
// plain and qualified), each made for the container it is asked from. Firebase itself is not in
// this build.
package com.google.firebase.datatransport;

import components.DependencyContainer;

public final class TransportRegistrar {
    public final DependencyContainer container;
    public final String destination;

    private TransportRegistrar(DependencyContainer container, String destination) {
        this.container = container;
        this.destination = destination;
    }

    public static Object 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(DependencyContainer container) {
        return new TransportRegistrar(container, "legacy");
    }

    public static Object 游戏发生在一个被称作提瓦特的幻想世界(DependencyContainer container) {
        return new TransportRegistrar(container, "default");
    }

    public static Object 你说得对(DependencyContainer container) {
        return new TransportRegistrar(container, "qualified");
    }
}
