/*
 * A network-request callback that routes the response or error, together with the stored service
 * and storage object, to one of two static VoIPService handlers chosen by the opcode.
 */
package org.telegram.messenger.voip;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;

public final class VoIPRequestDelegate implements RequestDelegate {
    public final int opcode;
    public final VoIPService service;
    public final MessagesStorage callContext;
    /**
     * The service and storage object are captured here because RequestDelegate.run supplies only
     * the response and the error.
     */
    public VoIPRequestDelegate(VoIPService service, MessagesStorage callContext, int opcode) {
        this.opcode = opcode;
        this.service = service;
        this.callContext = callContext;
    }
    @Override
    public void run(TLObject response,
                    TLRPC.TL_error error) {
        final int opcode = this.opcode;
        final MessagesStorage callContext = this.callContext;
        final VoIPService service = this.service;
        // Opcode 0 goes to handleRequestResponse and any other value to handleRequestResult. Both
        // receive the response and the error unchanged, and this class checks neither one for
        // null.
        switch (opcode) {
            case 0: {
                VoIPService.handleRequestResponse(service, callContext, response, error);
                break;
            }
            default: {
                VoIPService.handleRequestResult(service, callContext, response, error);
                break;
            }
        }
    }
}
