/*
 * Posts an int value to one of six static VoIPService handlers. The opcode selects the handler,
 * and the service is passed along as its first argument.
 */
package org.telegram.messenger.voip;

public final class VoIPServiceIntPairRunnable implements Runnable {
    public final VoIPService service;
    public final int value;
    public final int opcode;
    /**
     * The fields are final and set once, so run() sees the values given here whenever it is later
     * executed.
     */
    public VoIPServiceIntPairRunnable(VoIPService service, int value, int opcode) {
        this.opcode = opcode;
        this.service = service;
        this.value = value;
    }
    @Override
    public void run() {
        final int opcode = this.opcode;
        final int value = this.value;
        final VoIPService service = this.service;
        // Opcodes 0 to 4 map one-to-one to handlers; 5 or any other value, negatives included,
        // reaches handleValueDispatched.
        switch (opcode) {
            case 0: {
                VoIPService.handleValueQueued(service, value);
                break;
            }
            case 1: {
                VoIPService.handleValuePosted(service, value);
                break;
            }
            case 2: {
                VoIPService.handleValueDeferred(service, value);
                break;
            }
            case 3: {
                VoIPService.handleValueScheduled(service, value);
                break;
            }
            case 4: {
                VoIPService.handleValuePending(service, value);
                break;
            }
            default: {
                VoIPService.handleValueDispatched(service, value);
                break;
            }
        }
    }
}
