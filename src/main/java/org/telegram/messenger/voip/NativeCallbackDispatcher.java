/*
 * One object serves as the callback for five NativeInstance callback interfaces and for state
 * updates. Each call goes straight to a static VoIPService method, with the stored service and
 * flag placed ahead of the callback's own arguments. The overload picked by each run signature
 * decides which handler fires, and mode matters only for the broadcast-part request. All fields
 * are final, so the dispatcher keeps no state between calls.
 */
package org.telegram.messenger.voip;

// Forwards native call callbacks to the matching static handlers in VoIPService.
public final class NativeCallbackDispatcher implements NativeInstance$PayloadCallback, NativeInstance$AudioLevelsCallback,
        NativeInstance$VideoSourcesCallback, NativeInstance$RequestBroadcastPartCallback, NativeInstance$RequestCurrentTimeCallback,
        Instance$OnStateUpdatedListener {
    public final int mode;
    public final VoIPService service;
    /**
     * Every handler receives this as its second argument, before the values the native side
     * supplies.
     */
    public final int flag;

    public NativeCallbackDispatcher(final VoIPService svc, final int flg, final int md) {
        mode = md;
        service = svc;
        flag = flg;
    }

    @Override
    public final void onStateUpdated(final int state, final boolean inTransition) {
        VoIPService.handleStateUpdated(service, flag, state, inTransition);
    }

    @Override
    public final void run(final int flg, final String desc) {
        // The int supplied by the callback arrives as flg and is passed after the stored flag, so
        // handlePayload receives both values.
        VoIPService.handlePayload(service, flag, flg, desc);
    }

    @Override
    public final void run(final long latencyMin) {
        VoIPService.handleCurrentTimeRequest(service, flag, latencyMin);
    }

    @Override
    public final void run(final long waitTime, final long notificationAckTimeout, final int notificationsTimeout, final int latencyMode) {
        // Mode 3 selects handleBroadcastPartRequestMode3. Any other mode goes to
        // handleBroadcastPartRequest with the same arguments.
        switch (mode) {
            case 3 -> VoIPService.handleBroadcastPartRequestMode3(service, flag, waitTime, notificationAckTimeout, notificationsTimeout, latencyMode);
            default -> VoIPService.handleBroadcastPartRequest(service, flag, waitTime, notificationAckTimeout, notificationsTimeout, latencyMode);
        }
    }

    @Override
    public final void run(final long ssrc, final int[] sources) {
        VoIPService.handleVideoSources(service, flag, ssrc, sources);
    }

    @Override
    public final void run(final int[] ssrcs, final float[] levels, final boolean[] voice) {
        VoIPService.handleAudioLevels(service, flag, ssrcs, levels, voice);
    }
}
