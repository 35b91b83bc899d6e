package org.telegram.messenger.voip;

import org.telegram.tgnet.TLRPC;

import helpers.ChatHelper;

// Runs one of two VoIPService handlers for a helper object and its error, selected by mode.
public final class ErrorActionTask implements Runnable {
    public final int mode;
    public final VoIPService service;
    public final TLRPC.TL_error error;
    public final ChatHelper helper;

    /**
     * Mode comes first here, unlike the other task classes, where it is the last argument.
     */
    public ErrorActionTask(final int md , final VoIPService svc, final ChatHelper hlp, final TLRPC.TL_error err) {
        mode = md;
        service = svc;
        error = err;
        helper = hlp;
    }

    @Override
    public final void run() {
        // Mode 0 runs processResponse; any other value runs processAlternateResponse with the same
        // helper and error.
        switch (mode) {
            case 0 -> VoIPService.processResponse(service, helper, error);
            default -> VoIPService.processAlternateResponse(service, helper, error);
        }
    }
}
