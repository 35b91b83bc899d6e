package api;

/** Base of the holders a screen hands to its shared callbacks. */
public class HolderBase {
}
