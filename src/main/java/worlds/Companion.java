package worlds;

/** A server reply, as the reply handlers that take any kind of answer hold it. */
public interface Companion {
}
