package descriptor;

import property.TagProperty;

/** One field of an encoded value: its name, its tag once given, and the field before it. */
public final class FieldInfo {
    public final String name;
    public final FieldInfo previous;
    public TagProperty tag;

    public FieldInfo(String name, FieldInfo previous) {
        this.name = name;
        this.previous = previous;
    }
}
