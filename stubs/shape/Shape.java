// Stands in for a geometry library's shape base type.
package shape;

public abstract class Shape {
}
