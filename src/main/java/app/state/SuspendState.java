package app.state;

/**
 * Returned by a suspendable block that has not finished yet.
 */
public enum SuspendState {
    COROUTINE_SUSPENDED
}
