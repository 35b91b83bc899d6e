/*
 * Encodes values into protobuf wire format on out. add picks a wire type from the value's runtime
 * class after an optional converter. An object goes to its class's encoder, or the fallback, which
 * writes into a fresh GameCallback over a byte buffer; those bytes are then written
 * length-delimited. Every nested writer shares the same encoder maps.
 */
package app.config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

import encoders.MessageEncoder;

/**
 * Writes protobuf fields to a stream: numbers and booleans as varints, text and bytes and nested
 * objects (through their registered encoders) length-delimited, a collection as one field per
 * element. Null values are left out.
 */
public final class GameCallback {
    private final OutputStream out;
    private final Map<Class<?>, MessageEncoder<?>> objectEncoders;
    private final Map<Class<?>, Function<Object, Object>> valueEncoders;
    private final MessageEncoder<Object> fallbackEncoder;

    public GameCallback(OutputStream out, Map<Class<?>, MessageEncoder<?>> objectEncoders,
            Map<Class<?>, Function<Object, Object>> valueEncoders, MessageEncoder<Object> fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    @SuppressWarnings("unchecked")
    public GameCallback add(int field, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        // Lookup is by exact class, so a subclass of a registered type gets no converter; the
        // converted value is then dispatched like any other, even as a collection.
        Function<Object, Object> converter = valueEncoders.get(value.getClass());
        if (converter != null) {
            value = converter.apply(value);
        }
        if (value instanceof Collection) {
            // Each element is written under the same field number, as a repeated field; null
            // elements are skipped by the check at the top.
            for (Object item : (Collection<?>) value) {
                add(field, item);
            }
        } else if (value instanceof Boolean) {
            // Tag is the field number shifted left three with wire type 0 (varint) in the low
            // bits, e.g. field 2 gives 16.
            writeVarint((long) field << 3);
            writeVarint((Boolean) value ? 1 : 0);
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            writeVarint((long) field << 3);
            writeVarint(((Number) value).longValue());
        } else if (value instanceof Enum) {
            writeVarint((long) field << 3);
            writeVarint(((Enum<?>) value).ordinal());
        } else if (value instanceof CharSequence) {
            writeBytes(field, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            writeBytes(field, (byte[]) value);
        } else {
            MessageEncoder<Object> encoder = (MessageEncoder<Object>) objectEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            // The nested message is encoded in full first because its length prefix must precede
            // it.
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            encoder.encode(value, new GameCallback(nested, objectEncoders, valueEncoders, fallbackEncoder));
            writeBytes(field, nested.toByteArray());
        }
        return this;
    }

    private void writeBytes(int field, byte[] bytes) throws IOException {
        // Wire type 2 marks length-delimited data: field 1 with five bytes writes 0x0A, 0x05, then
        // the bytes.
        writeVarint(((long) field << 3) | 2);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    private void writeVarint(long value) throws IOException {
        // Seven bits per byte, lowest group first, high bit set while more follow: 300 gives 0xAC
        // 0x02; negative longs take ten bytes since the shift is unsigned.
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
