package property;

/** The number a field is written under; kind says how its integer values are written. */
public final class TagProperty {
    public final int kind;
    public int tag;

    public TagProperty(int kind) {
        this.kind = kind;
    }
}
