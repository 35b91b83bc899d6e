package app;

/** Later work on an account's start state; kind 7 drops its cached media so it is asked for again. */
public final class EventRegistry implements Runnable {
    public final ChatFragment fragment;
    public final int kind;

    public EventRegistry(ChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7 && fragment.mediaMap != null) {
            fragment.mediaMap.clear();
        }
    }
}
