// Stands in for Firebase encoders' JsonValueObjectEncoderContext as its writer entry point: writes one
// object as JSON to a Writer.
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class MessageWriter {
    private final JsonEncoderContext context;
    public final JsonWriter jsonWriter;

    public MessageWriter(Writer writer, Map<Class<?>, JsonEncoder.ObjectEncoder> objectEncoders,
            Map<Class<?>, JsonEncoder.ValueEncoder> valueEncoders, JsonEncoder.ObjectEncoder fallbackEncoder,
            boolean ignoreNullValues) {
        context = new JsonEncoderContext(writer, objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues);
        jsonWriter = context.writer;
    }

    public MessageWriter writeObject(Object value) throws IOException {
        context.add(value);
        return this;
    }

    /** Ends the output: everything written is flushed to the writer, which stays open. */
    public void close() throws IOException {
        context.finish();
    }
}
