// Stands in for Firebase's FirebaseMessagingRegistrar: the component it registers is the messaging component, made for the
// container it is asked from. Firebase itself is not in this build.
package com.google.firebase.messaging;

import components.DependencyContainer;

public final class FirebaseMessagingRegistrar {
    public final DependencyContainer container;

    private FirebaseMessagingRegistrar(DependencyContainer container) {
        this.container = container;
    }

    public static Object 你说得对(DependencyContainer container) {
        return new FirebaseMessagingRegistrar(container);
    }
}
