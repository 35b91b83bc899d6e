package app.proto;

/**
 * The screen hosting a paint render target, as the target's view holder keeps it.
 */
public interface LocationShareFragment {
}
