package app.config;

import java.util.HashMap;
import java.util.function.Function;

import encoders.MessageEncoder;

/**
 * The encoders a protobuf encoder is built from: object encoders by class (map), value converters
 * by class (other), and the fallback for other classes (items).
 */
public final class DialogClickListener {
    public final HashMap<Class<?>, MessageEncoder<?>> map = new HashMap<>();
    public final HashMap<Class<?>, Function<Object, Object>> other = new HashMap<>();
    public ItemList items = new ItemList();

    public <T> DialogClickListener registerEncoder(Class<T> type, MessageEncoder<? super T> encoder) {
        map.put(type, encoder);
        other.remove(type);
        return this;
    }
}
