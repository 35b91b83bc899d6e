package methods;

import api.ShapeCache;
import client.ApiClient;
import completion.TaskSource;
import registration.RegistrationBuilder;

/** The unregister half of a listener registration: removes the listener with key. */
public final class UnregisterMethod {
    public final RegistrationBuilder builder;
    public final ShapeCache key;

    public UnregisterMethod(RegistrationBuilder builder, ShapeCache key) {
        this.builder = builder;
        this.key = key;
    }

    public void unregister(ApiClient client, TaskSource source) {
        source.setResult(client.removeListener(key));
    }
}
