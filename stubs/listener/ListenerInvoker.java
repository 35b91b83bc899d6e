// Stands in for Play services' call that tells one flag listener the cached flags changed; a
// listener here is a Runnable.
package listener;

public final class ListenerInvoker {

    public static void invoke(Object listener) {
        ((Runnable) listener).run();
    }
}
