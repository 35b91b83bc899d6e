/*
 * Holds the parts of a listener registration and runs its register step: register hands the client
 * and task source to the builder's value as ClientSettings, while the other fields are only stored
 * here.
 */
package api;

import calls.ClientSettings;
import client.ApiClient;
import completion.TaskSource;
import features.Feature;
import registration.RegistrationBuilder;

/** The register half of a listener registration. */
public final class ToneMapper {
    public final RegistrationBuilder builder;
    public final ActionTask holder;
    public final Feature[] features;
    public final boolean autoResolve;
    public final int methodKey;

    public ToneMapper(RegistrationBuilder builder, ActionTask holder, Feature[] features, boolean autoResolve, int methodKey) {
        this.builder = builder;
        this.holder = holder;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }

    /**
     * builder.value must be a ClientSettings, or the cast throws a ClassCastException.
     */
    public void register(ApiClient client, TaskSource source) {
        ((ClientSettings) builder.value).run(client, source);
    }
}
