// Stands in for exoplayer's posted skip-silence event: tells the listener the flag changed.
package audio;

public final class FlagEvent implements Runnable {
    public final int kind;
    private final EventDispatcher dispatcher;
    private final boolean enabled;

    public FlagEvent(int kind, EventDispatcher dispatcher, boolean enabled) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        dispatcher.listener.onSkipSilenceEnabledChanged(enabled);
    }
}
