// Stands in for Firebase encoders' JsonDataEncoderBuilder: the encoders registered per class for
// writing JSON, and whether null fields are left out.
package json;

import com.google.firebase.encoders.EncodingException;

import java.util.HashMap;

public final class JsonWriterConfig {
    public final HashMap<Class<?>, JsonEncoder.ObjectEncoder> objectEncoders = new HashMap<>();
    public final HashMap<Class<?>, JsonEncoder.ValueEncoder> valueEncoders = new HashMap<>();
    /** Used for a class with no encoder: it fails, naming the class. */
    public JsonEncoder.ObjectEncoder fallbackEncoder = (value, context) -> {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNullValues;

    public JsonWriterConfig registerEncoder(Class<?> type, JsonEncoder.ObjectEncoder encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }
}
