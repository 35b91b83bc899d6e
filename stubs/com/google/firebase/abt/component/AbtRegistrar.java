// Stands in for Firebase's AbtRegistrar: the component it registers is the A/B testing component, made for the
// container it is asked from. Firebase itself is not in this build.
package com.google.firebase.abt.component;

import components.DependencyContainer;

public final class AbtRegistrar {
    public final DependencyContainer container;

    private AbtRegistrar(DependencyContainer container) {
        this.container = container;
    }

    public static Object 你说得对(DependencyContainer container) {
        return new AbtRegistrar(container);
    }
}
