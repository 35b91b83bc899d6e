package app.scope;

/**
 * The scope a suspendable block runs in.
 */
public interface TaskScope {
}
