/*
 * Provides one shared instance that registers the same two encoders on either a JSON writer config
 * or a numbered-field config, so both formats write a session and a client state with the same
 * content.
 */
package encoding;

import java.io.IOException;
import java.lang.reflect.Field;

import app.config.CodedWriter;
import app.config.DialogClickListener;
import app.config.ReflectionUtil;
import app.config.StateWrapper;
import encoders.MessageEncoder;
import json.JsonWriterConfig;

/**
 * Registers the encoders for a logging session: its public fields in declaration order (JSON by
 * name, protobuf as fields 1, 2, ...), and the client state as flag and value.
 */
public final class EncoderConfig {
    public static final EncoderConfig INSTANCE = new EncoderConfig();

    private EncoderConfig() {
    }

    public void configure(JsonWriterConfig config) {
        config.registerEncoder(CodedWriter.class, (value, context) -> {
            Object session = ((CodedWriter) value).session;
            // Each field ReflectionUtil.fields returns for the session's class is written under
            // its own name.
            for (Field field : ReflectionUtil.fields(session.getClass())) {
                context.add(field.getName(), read(field, session));
            }
        });
        config.registerEncoder(StateWrapper.class, (value, context) -> {
            StateWrapper state = (StateWrapper) value;
            context.add("flag", state.holder.flag);
            context.add("value", state.holder.value);
        });
    }

    public void configure(DialogClickListener config) {
        config.registerEncoder(CodedWriter.class, (MessageEncoder<CodedWriter>) (value, context) -> {
            Object session = value.session;
            int number = 1;
            // Field numbers follow the order ReflectionUtil.fields returns, starting at 1; for
            // fields a then b, a is written as 1 and b as 2, so reordering the fields changes the
            // numbers.
            for (Field field : ReflectionUtil.fields(session.getClass())) {
                context.add(number++, read(field, session));
            }
        });
        config.registerEncoder(StateWrapper.class, (MessageEncoder<StateWrapper>) (value, context) -> {
            context.add(1, value.holder.flag);
            context.add(2, value.holder.value);
        });
    }

    private static Object read(Field field, Object owner) throws IOException {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            // Wrapping the access failure in an IOException lets the encoder lambdas, which can
            // throw IOException but not IllegalAccessException, pass it on.
            throw new IOException(e);
        }
    }
}
