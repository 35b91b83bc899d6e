package org.telegram.tgnet;

/** Receives the server's reply to one request: the response, or the error when it failed. */
public interface RequestDelegate {
    void run(TLObject response, TLRPC.TL_error error);

    /** The same, for a reply held as a {@link model.TLObject} (every server object is one). */
    default void run(model.TLObject response, TLRPC.TL_error error) {
        run((TLObject) response, error);
    }
}
