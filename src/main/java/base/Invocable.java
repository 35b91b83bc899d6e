package base;

/**
 * Marker type shared by the function interfaces in Sampler: each of them adds its own call method.
 */
public interface Invocable {
}
