// Stands in for a view-binding target a callback may be built around.
package binding;

public class BindingTarget {
}
