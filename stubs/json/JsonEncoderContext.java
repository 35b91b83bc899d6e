// Stands in for Firebase encoders' JsonValueObjectEncoderContext: writes values, collections, maps
// and registered objects to a JsonWriter.
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public final class JsonEncoderContext {
    public final JsonWriter writer;
    private final Map<Class<?>, JsonEncoder.ObjectEncoder> objectEncoders;
    private final Map<Class<?>, JsonEncoder.ValueEncoder> valueEncoders;
    private final JsonEncoder.ObjectEncoder fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonEncoderContext(Writer writer, Map<Class<?>, JsonEncoder.ObjectEncoder> objectEncoders,
            Map<Class<?>, JsonEncoder.ValueEncoder> valueEncoders, JsonEncoder.ObjectEncoder fallbackEncoder,
            boolean ignoreNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /** Writes one named field of the object being encoded; nulls are left out when ignoreNulls. */
    public JsonEncoderContext add(String name, Object value) throws IOException {
        if (value == null && ignoreNulls) {
            return this;
        }
        writer.name(name);
        return add(value);
    }

    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            writer.value(value.toString());
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection<?>) value) {
                add(item);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            writer.endObject();
        } else {
            JsonEncoder.ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                writer.value(valueEncoder.encode(value));
                return this;
            }
            JsonEncoder.ObjectEncoder encoder = objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            if (encoder == null) {
                throw new IOException("No encoder for " + value.getClass());
            }
            writer.beginObject();
            encoder.encode(value, this);
            writer.endObject();
        }
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
