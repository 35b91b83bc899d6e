/*
 * Builds the shared proxyApi CharsetConfigurer once at class load, pairing the name
 * "Auth.PROXY_API" with its own ClientBuilder and a new AnimationUpdateDispatcher.
 */
package app.auth;

import app.api.AnimationUpdateDispatcher;
import app.api.CharsetConfigurer;

import app.client.ClientBuilder;

public abstract class ProxyAuthHolder {
    public static final CharsetConfigurer proxyApi;

    static {
        final AnimationUpdateDispatcher animationUpdateDispatcher = new AnimationUpdateDispatcher();
        final ClientBuilder clientBuilder = new ClientBuilder(3);

        proxyApi = new CharsetConfigurer("Auth.PROXY_API", clientBuilder, animationUpdateDispatcher);
    }

}
