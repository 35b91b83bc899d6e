/*
 * Turns an event into a JSON string holding its name under the key name, followed by each of its
 * values.
 */
package serialization;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import records.RecordItem;

/** Writes an event as one JSON object. */
public class RecordWriter {
    public static String write(RecordItem item) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("name", item.name);
        // A value keyed name overwrites the event name, since put replaces an existing key.
        for (Map.Entry<String, Object> entry : item.values.entrySet()) {
            object.put(entry.getKey(), entry.getValue());
        }
        return object.toString();
    }
}
