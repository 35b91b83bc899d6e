// Stands in for a coroutine scope handle a callback may be built from.
package scope;

public class ScopeHandle {
}
