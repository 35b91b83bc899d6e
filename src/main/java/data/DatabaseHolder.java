package data;

import java.util.ArrayList;
import java.util.List;

/** The entry names in the order the user arranged them; entries named here sort in this order. */
public final class DatabaseHolder {
    public static final List<String> items = new ArrayList<>();

    private DatabaseHolder() {
    }
}
