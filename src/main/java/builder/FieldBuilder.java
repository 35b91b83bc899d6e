package builder;

import descriptor.FieldInfo;
import property.TagProperty;

/** Builds a chain of field descriptors, giving each its tag in turn. */
public final class FieldBuilder {
    private FieldBuilder() {
    }

    /** Gives field its tag and starts the next descriptor, named name, after it. */
    public static FieldInfo withTag(TagProperty tag, FieldInfo field, String name) {
        applyTag(tag, field);
        return new FieldInfo(name, field);
    }

    /** Gives the last field of a chain its tag. */
    public static FieldInfo applyTag(TagProperty tag, FieldInfo field) {
        field.tag = tag;
        return field;
    }
}
