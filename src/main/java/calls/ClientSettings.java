/*
 * Registers the companion's task as a listener for request on a client, completing source with
 * null on success or with the thrown RuntimeException.
 */
package calls;

import com.google.android.gms.location.LocationRequest;

import api.ActionTask;
import api.Companion;
import client.ApiClient;
import completion.TaskSource;

/** The request-updates call: registers the companion's listener with the client for request. */
public class ClientSettings {
    public final Companion companion;
    public final int method;
    public final LocationRequest request;

    public ClientSettings(Companion companion, int method, LocationRequest request) {
        this.companion = companion;
        this.method = method;
        this.request = request;
    }

    public void run(ApiClient client, TaskSource source) {
        try {
            // A task that is not an ActionTask, or one already released, fails here, and the error
            // reaches source as its exception.
            client.addListener(request, (ActionTask) companion.task);
            source.setResult(null);
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
