/*
 * Holds an untyped payload and an opcode, and in run() casts the payload to the type that opcode
 * expects before handing it to that type's static task method. Nothing is checked at construction,
 * so a payload that does not match its opcode fails with ClassCastException only when run()
 * executes.
 */
package org.telegram.messenger.voip;

public final class VoIPDispatchRunnable implements Runnable {
    public final Object payload;
    public final int opcode;
    public VoIPDispatchRunnable(int opcode, Object payload) {
        this.opcode = opcode;
        this.payload = payload;

    }
    @Override
    public void run() {
        final int opcode = this.opcode;
        final Object payload = this.payload;
        switch(opcode) {
            case 0: {
                VoIPService$1.runListenerTask((VoIPService$1) payload);
                break;
            }
            case 1: {
                final VoIPService$7 callback = (VoIPService$7) payload;
                VoIPService$7.runCallbackTask(callback);
                break;
            }
            case 2: {
                final AudioTrackJNI nativeAudioTrack = (AudioTrackJNI) payload;
                AudioTrackJNI.runTrackTask(nativeAudioTrack);
                break;
            }
            default: {
                // Any opcode outside 0 to 2 treats the payload as a VoIPPendingCall.
                final VoIPPendingCall call = (VoIPPendingCall) payload;
                VoIPPendingCall.runPendingCallTask(call);
                break;
            }
        }
    }
}
