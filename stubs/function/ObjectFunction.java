// Stands in for Guava's Function: maps one object to another.
package function;

public interface ObjectFunction {
    Object apply(Object item);
}
