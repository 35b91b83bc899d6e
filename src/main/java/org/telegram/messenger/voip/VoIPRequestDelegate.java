package org.telegram.messenger.voip;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC$TL_error;

import responses.AnimalFriend;

import storage.MessagesStorage;

/**
 * Network callback that forwards the response and error unchanged, together with the captured
 * service and storage, to one of two static handlers.
 */
public final class VoIPRequestDelegate implements RequestDelegate {
    public final int opcode;
    public final VoIPService service;
    public final MessagesStorage callContext;
    public VoIPRequestDelegate(VoIPService service, MessagesStorage callContext, int opcode) {
        this.opcode = opcode;
        this.service = service;
        this.callContext = callContext;
    }
    @Override
    public void run(AnimalFriend response,
                    TLRPC$TL_error error) {
        final int opcode = this.opcode;
        final MessagesStorage callContext = this.callContext;
        final VoIPService service = this.service;
        // Opcode 0 selects the response handler; every other value selects the result handler.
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
