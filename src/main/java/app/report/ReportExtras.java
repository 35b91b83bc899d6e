package app.report;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key/value notes sent with the next error reports (the last value of each key wins).
 */
public final class ReportExtras {
    private static final Map<String, String> extras = new LinkedHashMap<>();

    private ReportExtras() {
    }

    public static synchronized void put(String key, String value) {
        extras.put(key, value);
    }

    public static synchronized Map<String, String> snapshot() {
        return new LinkedHashMap<>(extras);
    }
}
