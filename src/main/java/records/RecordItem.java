package records;

import java.util.LinkedHashMap;
import java.util.Map;

/** One logged event: a name and its values. */
public class RecordItem {
    public final String name;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public RecordItem(String name) {
        this.name = name;
    }
}
