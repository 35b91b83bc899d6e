/*
 * Creates one shared CharsetConfigurer named "Auth.GOOGLE_SIGN_IN_API" when the class is first
 * loaded, from a ClientBuilder and a fresh AnimationUpdateDispatcher, and exposes it as signInApi.
 */
package app.auth;

import app.api.AnimationUpdateDispatcher;
import app.api.CharsetConfigurer;

import app.client.ClientBuilder;

public abstract class GoogleAuthHolder {
    public static final CharsetConfigurer signInApi;

    static {
        final AnimationUpdateDispatcher animationUpdateDispatcher = new AnimationUpdateDispatcher();
        new ClientBuilder(1);
        final ClientBuilder clientBuilder2 = new ClientBuilder(2);

        signInApi = new CharsetConfigurer("Auth.GOOGLE_SIGN_IN_API", clientBuilder2, animationUpdateDispatcher);
    }
}
