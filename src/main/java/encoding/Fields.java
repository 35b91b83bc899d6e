package encoding;

import descriptor.FieldInfo;

/** Starts field descriptors. */
public final class Fields {
    private Fields() {
    }

    /** The first descriptor of a chain: a field with this name and no tag yet. */
    public static FieldInfo named(String name) {
        return new FieldInfo(name, null);
    }
}
