/*
 * Receives a request's response and error and does nothing with either.
 */
package app.anim;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;

import org.telegram.tgnet.TLObject;

public final class RequestCallback implements RequestDelegate {

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
    }
}
