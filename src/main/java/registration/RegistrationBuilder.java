package registration;

import features.Feature;

/** Collects the parts of a listener registration before it is built. */
public class RegistrationBuilder {
    /** The register call. */
    public Object value;
    /** The client call context. */
    public Object type;
    /** The listener holder. */
    public Object target;
    /** The register call's method key. */
    public int size;
    public Feature[] features = new Feature[0];
    /** Whether missing features may be installed on the fly. */
    public boolean label;
    /** Run when the connection to the service is lost. */
    public Runnable callback;

    public RegistrationBuilder(Runnable callback) {
        this.callback = callback;
    }
}
