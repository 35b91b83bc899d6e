/*
 * Wraps a NativeInstance so that stopGroup() can be posted as a Runnable; the stored opcode does
 * not change the outcome.
 */
package org.telegram.messenger.voip;

public final class NativeStopGroupRunnable implements Runnable {
    public final NativeInstance instance;
    public final int opcode;
    public NativeStopGroupRunnable(NativeInstance instance, int opcode) {
        this.opcode = opcode;
        this.instance = instance;
    }
    @Override
    public void run() {
        final int opcode = this.opcode;
        final NativeInstance instance = this.instance;
        // Each branch calls instance.stopGroup(), so the result is the same for 0, 1 and the
        // default case that catches every other opcode.
        switch (opcode) {
            case 0: {
                instance.stopGroup();
                break;
            }
            case 1: {
                instance.stopGroup();
                break;
            }
            default: {
                instance.stopGroup();
                break;
            }
        }
    }
}
