// Stands in for Firebase's FirebaseSessionsRegistrar: the component it registers is the sessions component, made for the
// container it is asked from. Firebase itself is not in this build.
package com.google.firebase.sessions;

import components.DependencyContainer;

public final class FirebaseSessionsRegistrar {
    public final DependencyContainer container;

    private FirebaseSessionsRegistrar(DependencyContainer container) {
        this.container = container;
    }

    public static Object 你说得对(DependencyContainer container) {
        return new FirebaseSessionsRegistrar(container);
    }
}
