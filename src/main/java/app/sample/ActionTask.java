/*
 * Writes a Payload's fields to an Encoding Writer as five keyed entries in a fixed order, through
 * one shared stateless Sink instance.
 */
package app.sample;

import app.sample.Encoding.Key;
import app.sample.Encoding.Sink;
import app.sample.Encoding.Writer;
import java.io.IOException;

public final class ActionTask implements Sink {
    public static final ActionTask INSTANCE = new ActionTask();
    public static final Key KIND = Key.of("type");
    public static final Key REASON = Key.of("reason");
    public static final Key FRAMES = Key.of("frames");
    public static final Key CAUSED_BY = Key.of("causedBy");
    public static final Key OVERFLOW_COUNT = Key.of("overflowCount");

    @Override
    public final void write(Object source, Object destination) throws IOException {
        // The source must be an OverlayHolder that is also a Payload, and the destination a
        // Writer, or a cast throws ClassCastException.
        OverlayHolder holder = (OverlayHolder) source;
        Writer writer = (Writer) destination;
        Payload data = (Payload) holder;
        writer.write(KIND, data.kind);
        writer.write(REASON, data.reason);
        writer.write(FRAMES, data.frames);
        writer.write(CAUSED_BY, data.causedBy);
        writer.writeInt(OVERFLOW_COUNT, data.overflowCount);
    }
}
