package geo;

/** A client that delivers location updates. */
public interface LocationClient {
}
