package app.core;

/** The one value a function returns when it has nothing to return. */
public final class ElementSource {
    public static final ElementSource result = new ElementSource();

    private ElementSource() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
