package tl;

/** Any object a request's reply may be: every TL object is one. */
public interface Companion {
}
