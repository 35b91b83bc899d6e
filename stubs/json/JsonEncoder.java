// Stands in for Firebase encoders' JsonDataEncoderBuilder result: the encoders registered per class,
// used to write objects as JSON.
package json;

import java.io.IOException;
import java.util.Map;

public class JsonEncoder {
    /** Writes an object's fields through the context. */
    public interface ObjectEncoder {
        void encode(Object value, JsonEncoderContext context) throws IOException;
    }

    /** Turns a value into the string written for it. */
    public interface ValueEncoder {
        String encode(Object value);
    }

    public final Map<Class<?>, ObjectEncoder> objectEncoders;
    public final Map<Class<?>, ValueEncoder> valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonEncoder(Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, ValueEncoder> valueEncoders,
            ObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}
