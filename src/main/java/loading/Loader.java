package loading;

/** Resolves a load request to its value. */
public interface Loader {
    Object resolve(LoadRequest request);
}
