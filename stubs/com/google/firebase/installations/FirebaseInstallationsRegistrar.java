// Stands in for Firebase's FirebaseInstallationsRegistrar: the component it registers is the installations component, made for the
// container it is asked from. Firebase itself is not in this build.
package com.google.firebase.installations;

import components.DependencyContainer;

public final class FirebaseInstallationsRegistrar {
    public final DependencyContainer container;

    private FirebaseInstallationsRegistrar(DependencyContainer container) {
        this.container = container;
    }

    public static Object 你说得对(DependencyContainer container) {
        return new FirebaseInstallationsRegistrar(container);
    }
}
