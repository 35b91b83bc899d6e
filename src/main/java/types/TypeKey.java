/*
 * Wraps a reflective Type as a map key by canonicalizing it once, caching its raw class and hash,
 * and comparing keys with TypeUtils.typesEqual rather than with the Type's own equals.
 */
package types;

import java.lang.reflect.Type;
import java.util.Objects;

import app.config.TypeUtils;

public final class TypeKey {
    public final int hashValue;
    public final Class rawClass;
    public final Type rawType;

    public TypeKey(Type type) {
        Objects.requireNonNull(type);
        this.rawType = TypeUtils.canonicalize(type);
        this.rawClass = TypeUtils.getRawClass(this.rawType);
        // The hash is taken from the canonical type, so keys built from different Type instances
        // that canonicalize to equal types can share a bucket.
        this.hashValue = this.rawType.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeKey) && TypeUtils.typesEqual(this.rawType, ((TypeKey) obj).rawType);
    }

    @Override
    public final int hashCode() {
        return this.hashValue;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.rawType);
    }
}
