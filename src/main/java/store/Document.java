package store;

import java.util.HashMap;
import java.util.Map;

/** A set of named values. */
public class Document {
    public final Map<Object, Object> value = new HashMap<>();
}
