package proxy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Extra headers sent to an HTTP proxy, each name with its values in order. */
public final class ProxyConfig {
    /** Header name to List of String values; raw because callers read it as a raw map. */
    @SuppressWarnings("rawtypes")
    public final Map headers = new LinkedHashMap<String, List<String>>();

    @SuppressWarnings("unchecked")
    public ProxyConfig addHeader(String name, String value) {
        List<String> values = (List<String>) headers.get(name);
        if (values == null) {
            values = new ArrayList<>();
            headers.put(name, values);
        }
        values.add(value);
        return this;
    }
}
