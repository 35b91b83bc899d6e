// Stands in for Firebase components' Qualified: a component type, with an optional qualifier.
package dependencies;

public final class QualifiedType {
    public final Class<?> qualifier;
    public final Class<?> type;

    private QualifiedType(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedType unqualified(Class<?> type) {
        return new QualifiedType(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedType && ((QualifiedType) o).qualifier == qualifier && ((QualifiedType) o).type == type;
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }

    private @interface Unqualified {}
}
