/*
 * Serializes any server object by reflection: first its class's constructor id, then every
 * non-static, non-transient field, superclass fields first, each written according to its declared
 * type. Reading walks the same fields, so the writer and the reader agree as long as both sides
 * hold the same classes. Ids map back to classes through a table filled once from the nested
 * classes of TLRPC and TL_iv. Values of types other than primitives, String and byte[] carry a
 * one-int tag, so null, boxed numbers, nested objects and lists can be told apart.
 */
package org.telegram.tgnet;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base of every request, reply and data object exchanged with the server. An object is written as
 * its constructor id followed by its instance fields in declaration order (superclass first), which
 * is also how it is read back.
 */
public abstract class TLObject implements tl.Companion, tl.RequestObject, whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Guardian.Companion, worlds.Companion, model.TLObject {

    /**
     * Maps a constructor id to its concrete class; it is filled on the first lookup, under
     * typeOf's lock.
     */
    private static final HashMap<Integer, Class<?>> types = new HashMap<>();

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /**
     * Sets or clears the given bits: setFlag(1, 4, true) gives 5, and setFlag(5, 4, false) gives
     * 1.
     */
    public static int setFlag(int flags, int flag, boolean value) {
        return value ? flags | flag : flags & ~flag;
    }

    /** The id written before this object's fields: the class's {@code constructor} constant. */
    public static int constructorOf(Class<?> c) {
        // A static field named constructor wins; otherwise the id is the hash of the binary class
        // name, such as org.telegram.tgnet.TLRPC$TL_user.
        try {
            Field f = c.getDeclaredField("constructor");
            if (Modifier.isStatic(f.getModifiers())) {
                return f.getInt(null);
            }
        } catch (ReflectiveOperationException ignore) {
        }
        return c.getName().hashCode();
    }

    private static synchronized Class<?> typeOf(int constructor) {
        if (types.isEmpty()) {
            register(TLRPC.class.getDeclaredClasses());
            register(org.telegram.tgnet.tl.TL_iv.class.getDeclaredClasses());
        }
        return types.get(constructor);
    }

    private static void register(Class<?>[] classes) {
        for (Class<?> c : classes) {
            // Abstract family types such as Peer are skipped, so an id never resolves to one of
            // them.
            if (TLObject.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                // When two classes share an id, the one registered later replaces the earlier one
                // in the table.
                types.put(constructorOf(c), c);
            }
        }
    }

    /** Reads the object whose constructor id was just read; null when the id is unknown. */
    public static TLObject read(NativeByteBuffer stream, int constructor, boolean exception) {
        Class<?> c = typeOf(constructor);
        if (c == null) {
            if (exception) {
                throw new RuntimeException(String.format("can't parse magic %x", constructor));
            }
            return null;
        }
        try {
            // Needs a no-argument constructor; the new object's fields then come from the stream
            // and overwrite their initial values.
            TLObject object = (TLObject) c.getDeclaredConstructor().newInstance();
            object.readParams(stream, exception);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads an object of this family from its constructor id, as {@link #read} does. */
    public static TLObject deserialize(NativeByteBuffer stream, int constructor, boolean exception) {
        return read(stream, constructor, exception);
    }

    private static ArrayList<Field> fields(Class<?> c) {
        // Recurses to the root first, so superclass fields come before subclass ones. Within a
        // class the order is whatever getDeclaredFields returns, and the writer and the reader
        // both use this one list.
        ArrayList<Field> out = c.getSuperclass() == null ? new ArrayList<>() : fields(c.getSuperclass());
        for (Field f : c.getDeclaredFields()) {
            int m = f.getModifiers();
            // Transient fields such as Message.extras stay out of the stream and keep their
            // initial value after a read.
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    public void serializeToStream(NativeByteBuffer stream) {
        stream.writeInt32(constructorOf(getClass()));
        try {
            for (Field f : fields(getClass())) {
                writeValue(stream, f.getType(), f.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads only the fields: the constructor id must already have been consumed, as read does.
     */
    public void readParams(NativeByteBuffer stream, boolean exception) {
        try {
            for (Field f : fields(getClass())) {
                f.set(this, readValue(stream, f.getType(), exception));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs a full serialization into a counting buffer. TL_peerUser, for example, counts 4 bytes
     * for its id plus three longs, 28 bytes in all.
     */
    public int getObjectSize() {
        NativeByteBuffer counter = new NativeByteBuffer(true);
        serializeToStream(counter);
        return counter.length();
    }

    private static void writeValue(NativeByteBuffer s, Class<?> t, Object v) {
        // Primitive, String and byte[] fields are written bare, and floats go out as 8-byte
        // doubles. Any other field gets a tag: 0 for null, 1 Integer, 2 Long, 3 String, 4 a nested
        // object with its id, 5 a list of tagged items. An ArrayList<Long> holding one value takes
        // 4+4+4+8 = 20 bytes.
        if (t == int.class) s.writeInt32((Integer) v);
        else if (t == long.class) s.writeInt64((Long) v);
        else if (t == boolean.class) s.writeBool((Boolean) v);
        else if (t == double.class) s.writeDouble((Double) v);
        else if (t == float.class) s.writeDouble((Float) v);
        else if (t == String.class) s.writeString((String) v);
        else if (t == byte[].class) s.writeByteArray((byte[]) v);
        else if (v == null) s.writeInt32(0);
        else if (v instanceof Integer) { s.writeInt32(1); s.writeInt32((Integer) v); }
        else if (v instanceof Long) { s.writeInt32(2); s.writeInt64((Long) v); }
        else if (v instanceof String) { s.writeInt32(3); s.writeString((String) v); }
        else if (v instanceof TLObject) { s.writeInt32(4); ((TLObject) v).serializeToStream(s); }
        else if (v instanceof ArrayList) {
            ArrayList<?> list = (ArrayList<?>) v;
            s.writeInt32(5);
            s.writeInt32(list.size());
            for (Object o : list) {
                writeValue(s, Object.class, o);
            }
        } else {
            // Any other type, a HashMap field for instance, cannot be written and aborts the whole
            // serialization.
            throw new IllegalArgumentException("can't write " + v.getClass());
        }
    }

    private static Object readValue(NativeByteBuffer s, Class<?> t, boolean e) {
        if (t == int.class) return s.readInt32(e);
        if (t == long.class) return s.readInt64(e);
        if (t == boolean.class) return s.readBool(e);
        if (t == double.class) return s.readDouble(e);
        if (t == float.class) return (float) s.readDouble(e);
        if (t == String.class) return s.readString(e);
        if (t == byte[].class) return s.readByteArray(e);
        // Mirrors writeValue's tags. Tag 0 or an unknown tag gives null, so a list field written
        // as null reads back as null, not as an empty list.
        switch (s.readInt32(e)) {
            case 1: return s.readInt32(e);
            case 2: return s.readInt64(e);
            case 3: return s.readString(e);
            case 4: return read(s, s.readInt32(e), e);
            case 5: {
                int n = s.readInt32(e);
                // A negative count yields an empty list, and Math.max keeps the initial capacity
                // legal.
                ArrayList<Object> list = new ArrayList<>(Math.max(n, 0));
                for (int i = 0; i < n; i++) {
                    list.add(readValue(s, Object.class, e));
                }
                return list;
            }
            default: return null;
        }
    }
}
