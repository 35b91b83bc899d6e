package api;

import client.ApiClient;

/** A queued registration, the connection generation it was made in, and its client. */
public final class AnimHelper {
    public final ListenerRegistration registration;
    public final int generation;
    public final ApiClient client;

    public AnimHelper(ListenerRegistration registration, int generation, ApiClient client) {
        this.registration = registration;
        this.generation = generation;
        this.client = client;
    }
}
