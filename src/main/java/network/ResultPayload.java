package network;

/**
 * A request's reply that carries updates for the account to apply (every TLRPC.Updates is one).
 */
public interface ResultPayload {
}
