// Stands in for Firebase components' ComponentContainer: the registered instances of each type.
package components;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import dependencies.QualifiedType;

public class DependencyContainer {
    private final Map<QualifiedType, Set<Object>> instances = new HashMap<>();

    public void add(QualifiedType type, Object instance) {
        instances.computeIfAbsent(type, k -> new LinkedHashSet<>()).add(instance);
    }

    public Set setOf(QualifiedType type) {
        Set<Object> set = instances.get(type);
        return set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
    }

    public Object get(Class<?> type) {
        Set<Object> set = instances.get(QualifiedType.unqualified(type));
        return set == null || set.isEmpty() ? null : set.iterator().next();
    }
}
