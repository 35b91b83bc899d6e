package alias;

/** A name that stands for another: the alias, what it points at, and the component that owns it. */
public final class Alias {
    public final String name;
    public final String target;
    public final String owner;

    public Alias(String name, String target, String owner) {
        this.name = name;
        this.target = target;
        this.owner = owner;
    }
}
