package actions;

import java.util.HashMap;

/** An upload session: for each log source, the last event id already flushed. */
public final class Session {
    public final HashMap<String, Long> flushed = new HashMap<>();

    /** Moves the source's mark forward to its last event; a mark never moves back. */
    public void advance(Source source) {
        Long current = flushed.get(source.name);
        if (current == null || current < source.lastEventId) {
            flushed.put(source.name, source.lastEventId);
        }
    }
}
