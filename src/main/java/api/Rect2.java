package api;

/** Area a callback queue may be tied to; the queue keeps the reference and reads nothing of it. */
public final class Rect2 {
}
