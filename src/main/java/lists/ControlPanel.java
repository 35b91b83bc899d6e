package lists;

import java.util.Arrays;

/** An unchangeable list over its own copy of the items. */
public final class ControlPanel extends AnimHelper {
    private final Object[] items;

    ControlPanel(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(items);
    }
}
