// Stands in for gson's ObjectConstructor: makes a new instance of the type it was made for.
package construct;

public interface ObjectFactory {
    Object onCreateMap();
}
