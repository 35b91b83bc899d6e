package tlobjects;

/** A server reply that carries updates for the account to apply (TLRPC.Updates). */
public interface TypedListener {
}
