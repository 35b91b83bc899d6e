package api;

/** A media element an editor holds (a camera capture, say). */
public interface Element {
}
