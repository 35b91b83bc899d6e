package tl;

/** Anything sent to the server as a request: every TL object is one. */
public interface RequestObject {
}
