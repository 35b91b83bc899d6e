/*
 * Holds a dispatcher array, a count and a next-index field.
 */
package flow;

public abstract class GameEntityBase {
    public ActionDispatcher[] dispatchers;
    public int dispatcherCount;
    public int nextIndex;
}
